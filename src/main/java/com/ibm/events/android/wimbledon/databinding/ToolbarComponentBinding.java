/*
 * Binds the toolbar_component layout, a Toolbar root containing a custom title text and four
 * images: favs-only, logo, share and sponsor. inflate creates the tree and gives its root to bind,
 * and bind can also be applied to a tree inflated elsewhere. bind resolves the five children in a
 * fixed order and returns an instance only if all exist, so every public field of a returned
 * binding is non-null.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ToolbarComponentBinding implements ViewBinding {
  /**
   * Holds the same Toolbar as the toolbar field; getRoot returns it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarCustomTitle;

  @NonNull
  public final AppCompatImageView toolbarFavsOnly;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  @NonNull
  public final AppCompatImageView toolbarShare;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarComponentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarCustomTitle,
      @NonNull AppCompatImageView toolbarFavsOnly, @NonNull AppCompatImageView toolbarLogo,
      @NonNull AppCompatImageView toolbarShare, @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarFavsOnly = toolbarFavsOnly;
    this.toolbarLogo = toolbarLogo;
    this.toolbarShare = toolbarShare;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used by the inflater to build the root's layout params; passing false keeps the
    // return value the layout root, so bind receives the Toolbar.
    View root = inflater.inflate(R.layout.toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is stored before its lookup, so breaking out leaves the failed id in place: with the
    // title and favs-only views found but toolbar_logo missing, the thrown message names
    // toolbar_logo and later views are never searched.
    missingId: {
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_title;
      AppCompatTextView toolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_favs_only;
      AppCompatImageView toolbarFavsOnly = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavsOnly == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      AppCompatImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbar_sponsor;
      AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSponsor == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both fields end up pointing at one Toolbar.
      return new ToolbarComponentBinding((Toolbar) rootView, toolbar, toolbarCustomTitle,
          toolbarFavsOnly, toolbarLogo, toolbarShare, toolbarSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
