/*
 * Gives typed access to the four AppCompatTextView children of the player_alert_dialog layout
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which resolves each child
 * by ID in a fixed order and either returns a binding holding all four or throws for the first one
 * it cannot find.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class PlayerAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertDialogText;

  @NonNull
  public final AppCompatTextView dialogHeading;

  @NonNull
  public final AppCompatTextView dialogPlayerAlertNegButton;

  @NonNull
  public final AppCompatTextView dialogPlayerAlertPosButton;

  private PlayerAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertDialogText, @NonNull AppCompatTextView dialogHeading,
      @NonNull AppCompatTextView dialogPlayerAlertNegButton,
      @NonNull AppCompatTextView dialogPlayerAlertPosButton) {
    this.rootView = rootView;
    this.alertDialogText = alertDialogText;
    this.dialogHeading = dialogHeading;
    this.dialogPlayerAlertNegButton = dialogPlayerAlertNegButton;
    this.dialogPlayerAlertPosButton = dialogPlayerAlertPosButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog layout itself; when attachToParent is
    // true it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.player_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alert_dialog_text, dialog_heading, then the two button texts; id holds the one
    // being searched, so when dialog_heading is missing the break skips both buttons and the
    // message reads the dialog_heading resource name.
    missingId: {
      id = R.id.alert_dialog_text;
      AppCompatTextView alertDialogText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogText == null) {
        break missingId;
      }

      id = R.id.dialog_heading;
      AppCompatTextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.dialog_player_alert_neg_button;
      AppCompatTextView dialogPlayerAlertNegButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayerAlertNegButton == null) {
        break missingId;
      }

      id = R.id.dialog_player_alert_pos_button;
      AppCompatTextView dialogPlayerAlertPosButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlayerAlertPosButton == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of the wrong type raises
      // ClassCastException instead of the missing-ID exception.
      return new PlayerAlertDialogBinding((ConstraintLayout) rootView, alertDialogText,
          dialogHeading, dialogPlayerAlertNegButton, dialogPlayerAlertPosButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
