/*
 * Gives typed access to the permissions_dialog layout: a RelativeLayout root, a ScrollView and
 * four text views, one of them the dialog content text. Both inflate overloads reach bind, which
 * looks up each of five children by id in field order and hands them to the private constructor.
 * If any child is not found, bind throws a NullPointerException with that id's resource name, so a
 * returned binding has every field non-null.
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

public final class PermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  @NonNull
  public final AppCompatTextView dialogPermissionsCloseButton;

  @NonNull
  public final AppCompatTextView dialogPermissionsSettingsButton;

  private PermissionsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dialogContent, @NonNull ScrollView dialogContentContainer,
      @NonNull AppCompatTextView dialogHeading,
      @NonNull AppCompatTextView dialogPermissionsCloseButton,
      @NonNull AppCompatTextView dialogPermissionsSettingsButton) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
    this.dialogPermissionsCloseButton = dialogPermissionsCloseButton;
    this.dialogPermissionsSettingsButton = dialogPermissionsSettingsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs;
    // the view is added to parent by hand below.
    View root = inflater.inflate(R.layout.permissions_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the view that failed. If
    // dialog_content and the settings button are both missing, only dialog_content, checked first,
    // appears in the message.
    missingId: {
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

      id = R.id.dialog_permissions_close_button;
      AppCompatTextView dialogPermissionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionsCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_permissions_settings_button;
      AppCompatTextView dialogPermissionsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionsSettingsButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds; a root of another type then
      // throws ClassCastException.
      return new PermissionsDialogBinding((RelativeLayout) rootView, dialogContent,
          dialogContentContainer, dialogHeading, dialogPermissionsCloseButton,
          dialogPermissionsSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
