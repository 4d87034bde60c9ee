/*
 * Binds the newsletter error dialog layout to typed fields, so callers reach its heading, content
 * text, scroll container and close button without their own lookups. Callers get an instance in
 * one of two ways: inflate builds the layout and hands its root to bind, or bind wraps a root the
 * caller already holds. bind finds all four children before constructing, so every field is
 * non-null on any instance it returns.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class SettingsNewsletterErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCloseButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  /**
   * Private, so only bind creates instances, and only after it has found all four children.
   */
  private SettingsNewsletterErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogCloseButton, @NonNull AppCompatTextView dialogContent,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogContent = dialogContent;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNewsletterErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNewsletterErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here. When attachToParent is true, the addView just below does the
    // attaching, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_newsletter_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNewsletterErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on a null result. The four lookups run in
    // order and stop at the first absent view, leaving id naming that view for the code after the
    // block.
    missingId: {
      id = R.id.dialog_close_button;
      AppCompatTextView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ScrollView dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      AppCompatTextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new SettingsNewsletterErrorDialogBinding((RelativeLayout) rootView, dialogCloseButton,
          dialogContent, dialogContentContainer, dialogHeading);
    }
    // Example: if dialog_content is absent, the close button lookup succeeds and id is
    // R.id.dialog_content at the break. The message then ends with that id's full name in
    // package:id/dialog_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
