/*
 * Binds the newsletter success dialog layout to typed fields for its heading, content text, scroll
 * container and close button. Callers either inflate, which builds the layout and then calls bind
 * on its root, or call bind directly with a root they hold. bind refuses to build an instance
 * unless all four children are present, so none of the public fields is ever null.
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

public final class SettingsNewsletterSuccessDialogBinding implements ViewBinding {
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
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private SettingsNewsletterSuccessDialogBinding(@NonNull RelativeLayout rootView,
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
  public static SettingsNewsletterSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so adding the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNewsletterSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView just below.
    // That step throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.settings_newsletter_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNewsletterSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failed view's id. Lookups
    // run in field order and stop at the first absence, so later views are not checked.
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

      // Reached only when all four views were found. The cast throws if the layout's top view is
      // not a RelativeLayout.
      return new SettingsNewsletterSuccessDialogBinding((RelativeLayout) rootView, dialogCloseButton,
          dialogContent, dialogContentContainer, dialogHeading);
    }
    // Example: with dialog_heading absent, the first three lookups succeed and id equals
    // R.id.dialog_heading here. getResourceName turns it into the full package:id/dialog_heading
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
