/*
 * Binds the toolbar_component_title_transparent layout, a Toolbar root with a custom title text
 * and a sponsor image. inflate creates the tree and passes its root to bind, and bind can also
 * wrap a tree that already exists. bind looks both children up by id and throws a
 * NullPointerException naming the first one it does not find.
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

public final class ToolbarComponentTitleTransparentBinding implements ViewBinding {
  /**
   * Same Toolbar as the public toolbar field; getRoot returns it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarCustomTitle;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarComponentTitleTransparentBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarCustomTitle,
      @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarComponentTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarComponentTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_component_title_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarComponentTitleTransparentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The title is looked up before the sponsor, so when both are missing the error names
    // toolbar_custom_title.
    missingId: {
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_title;
      AppCompatTextView toolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_sponsor;
      AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSponsor == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the binding's fields are all non-null.
      return new ToolbarComponentTitleTransparentBinding((Toolbar) rootView, toolbar,
          toolbarCustomTitle, toolbarSponsor);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
