/*
 * Binds the toolbar_collapsable_component layout, whose root is itself a Toolbar holding logo,
 * settings and sponsor images. inflate builds that tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks the three image ids in order and throws on the first
 * absent one.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ToolbarCollapsableComponentBinding implements ViewBinding {
  /**
   * Same object as toolbar; both are the root passed to bind, typed as Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  @NonNull
  public final AppCompatImageView toolbarSettings;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarCollapsableComponentBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarLogo,
      @NonNull AppCompatImageView toolbarSettings, @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSettings = toolbarSettings;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCollapsableComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCollapsableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_collapsable_component, parent, false);
    // Needs a non-null parent; the single-argument inflate passes false, so it never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCollapsableComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root needs no lookup because it is the toolbar; the cast throws ClassCastException if
      // the root is some other view type.
      Toolbar toolbar = (Toolbar) rootView;

      // Order matters for the error: if toolbar_logo is present and toolbar_settings is absent, id
      // stays R.id.toolbar_settings and that name appears in the exception.
      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      AppCompatImageView toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.toolbar_sponsor;
      AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSponsor == null) {
        break missingId;
      }

      return new ToolbarCollapsableComponentBinding((Toolbar) rootView, toolbar, toolbarLogo,
          toolbarSettings, toolbarSponsor);
    }
    // Resolves id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
