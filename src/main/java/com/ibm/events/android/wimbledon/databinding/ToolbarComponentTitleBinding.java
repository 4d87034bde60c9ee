/*
 * Binds the toolbar_component_title layout, a Toolbar root holding a custom title text plus share
 * and sponsor images. Instances come from inflate, which inflates the layout and calls bind on the
 * result, or from bind on a tree inflated elsewhere. bind checks title, share and sponsor in that
 * order and stops at the first one that is absent.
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

public final class ToolbarComponentTitleBinding implements ViewBinding {
  /**
   * Top of the tree and the same object as toolbar; returned by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarCustomTitle;

  @NonNull
  public final AppCompatImageView toolbarShare;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarComponentTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarCustomTitle, @NonNull AppCompatImageView toolbarShare,
      @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarShare = toolbarShare;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_component_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarComponentTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // No lookup is needed for the root; the cast throws ClassCastException when the root is not
      // a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_title;
      AppCompatTextView toolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomTitle == null) {
        break missingId;
      }

      // id is overwritten before each search so it always names the view being looked for; a
      // missing share image leaves R.id.toolbar_share here for the error path.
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

      return new ToolbarComponentTitleBinding((Toolbar) rootView, toolbar, toolbarCustomTitle,
          toolbarShare, toolbarSponsor);
    }
    // Reached only after a break; the resource name makes the failure point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
