/*
 * Binds the alert_dialog layout under a ConstraintLayout root: an image view for
 * alert_dialog_button_close, negative and positive text views, a body text and a title. Both
 * inflate overloads inflate the layout and then call bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one absent. On success the private
 * constructor stores all five, so every public field is non-null.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike the negative and positive fields, which are text views.
   */
  @NonNull
  public final AppCompatImageView alertDialogButtonClose;

  @NonNull
  public final AppCompatTextView alertDialogButtonNegative;

  @NonNull
  public final AppCompatTextView alertDialogButtonPositive;

  @NonNull
  public final AppCompatTextView alertDialogText;

  @NonNull
  public final AppCompatTextView alertDialogTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private AlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertDialogButtonClose,
      @NonNull AppCompatTextView alertDialogButtonNegative,
      @NonNull AppCompatTextView alertDialogButtonPositive,
      @NonNull AppCompatTextView alertDialogText, @NonNull AppCompatTextView alertDialogTitle) {
    this.rootView = rootView;
    this.alertDialogButtonClose = alertDialogButtonClose;
    this.alertDialogButtonNegative = alertDialogButtonNegative;
    this.alertDialogButtonPositive = alertDialogButtonPositive;
    this.alertDialogText = alertDialogText;
    this.alertDialogTitle = alertDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root, and a non-null parent is
    // used only to build its layout parameters.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Jumps out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The order is close, negative, positive, text, title; if close and title are both missing,
      // the message names close.
      id = R.id.alert_dialog_button_close;
      AppCompatImageView alertDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.alert_dialog_button_negative;
      AppCompatTextView alertDialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.alert_dialog_button_positive;
      AppCompatTextView alertDialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.alert_dialog_text;
      AppCompatTextView alertDialogText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title;
      AppCompatTextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new AlertDialogBinding((ConstraintLayout) rootView, alertDialogButtonClose,
          alertDialogButtonNegative, alertDialogButtonPositive, alertDialogText, alertDialogTitle);
    }
    // The message holds the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
