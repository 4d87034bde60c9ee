/*
 * Binds the app_rate_dialog layout under a RelativeLayout root: three text views for the later,
 * negative and positive choices, a ScrollView content container and a heading. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the five children in a
 * fixed order and throws a NullPointerException naming the first that is missing. The public
 * fields are final and non-null once an instance exists.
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

public final class AppRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogAppRateLaterButton;

  @NonNull
  public final AppCompatTextView dialogAppRateNegButton;

  @NonNull
  public final AppCompatTextView dialogAppRatePosButton;

  /**
   * A ScrollView; bind only checks that it exists, not what it contains.
   */
  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  /**
   * Reached only from bind once all five lookups succeed.
   */
  private AppRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogAppRateLaterButton,
      @NonNull AppCompatTextView dialogAppRateNegButton,
      @NonNull AppCompatTextView dialogAppRatePosButton,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading) {
    this.rootView = rootView;
    this.dialogAppRateLaterButton = dialogAppRateLaterButton;
    this.dialogAppRateNegButton = dialogAppRateNegButton;
    this.dialogAppRatePosButton = dialogAppRatePosButton;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
  }

  /**
   * Returns the RelativeLayout root, the same view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the dialog root, and adding it to parent happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRateDialogBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is later, negative, positive, content container, heading, which decides
      // which id is reported when several are missing.
      id = R.id.dialog_app_rate_later_button;
      AppCompatTextView dialogAppRateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppRateLaterButton == null) {
        break missingId;
      }

      id = R.id.dialog_app_rate_neg_button;
      AppCompatTextView dialogAppRateNegButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppRateNegButton == null) {
        break missingId;
      }

      id = R.id.dialog_app_rate_pos_button;
      AppCompatTextView dialogAppRatePosButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppRatePosButton == null) {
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

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // here.
      return new AppRateDialogBinding((RelativeLayout) rootView, dialogAppRateLaterButton,
          dialogAppRateNegButton, dialogAppRatePosButton, dialogContentContainer, dialogHeading);
    }
    // id still holds the first failed lookup, and getResourceName turns it into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
