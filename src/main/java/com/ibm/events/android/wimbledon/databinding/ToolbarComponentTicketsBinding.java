/*
 * Binds the toolbar_component_tickets layout, a Toolbar root with a custom title text, a help
 * image and a sponsor image. inflate creates that tree and forwards its root to bind, and bind may
 * also wrap an existing tree. bind finds the three children in order and either returns a binding
 * holding them all or throws a NullPointerException naming the first missing one.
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

public final class ToolbarComponentTicketsBinding implements ViewBinding {
  /**
   * Same Toolbar instance as toolbar, kept for getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarCustomTitle;

  @NonNull
  public final AppCompatImageView toolbarHelp;

  @NonNull
  public final AppCompatImageView toolbarSponsor;

  private ToolbarComponentTicketsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarCustomTitle, @NonNull AppCompatImageView toolbarHelp,
      @NonNull AppCompatImageView toolbarSponsor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCustomTitle = toolbarCustomTitle;
    this.toolbarHelp = toolbarHelp;
    this.toolbarSponsor = toolbarSponsor;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarComponentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarComponentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true the
    // next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_component_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarComponentTicketsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Code after this block runs only via break, that is, when a lookup returned null.
    missingId: {
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_title;
      AppCompatTextView toolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomTitle == null) {
        break missingId;
      }

      // If toolbar_custom_title was found but this view is not, id stays R.id.toolbar_help and the
      // exception names it.
      id = R.id.toolbar_help;
      AppCompatImageView toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.toolbar_sponsor;
      AppCompatImageView toolbarSponsor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSponsor == null) {
        break missingId;
      }

      return new ToolbarComponentTicketsBinding((Toolbar) rootView, toolbar, toolbarCustomTitle,
          toolbarHelp, toolbarSponsor);
    }
    // getResourceName yields the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
