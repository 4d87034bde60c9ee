/*
 * Gives typed access to the no_connection_dialog layout: a RelativeLayout root, a ScrollView
 * container and four text views. Both inflate overloads end in bind, which looks up five children
 * by id in a fixed order and passes them to the private constructor. The first child not found
 * ends bind with a NullPointerException naming that id, so a returned binding never holds a null
 * field.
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

public final class NoConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppCompatTextView dialogHeading;

  @NonNull
  public final AppCompatTextView dialogNoConnectionNegButton;

  @NonNull
  public final AppCompatTextView dialogNoConnectionPosButton;

  @NonNull
  public final AppCompatTextView noConnectionUpdated;

  private NoConnectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView dialogContentContainer, @NonNull AppCompatTextView dialogHeading,
      @NonNull AppCompatTextView dialogNoConnectionNegButton,
      @NonNull AppCompatTextView dialogNoConnectionPosButton,
      @NonNull AppCompatTextView noConnectionUpdated) {
    this.rootView = rootView;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeading = dialogHeading;
    this.dialogNoConnectionNegButton = dialogNoConnectionNegButton;
    this.dialogNoConnectionPosButton = dialogNoConnectionPosButton;
    this.noConnectionUpdated = noConnectionUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back instead of parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.no_connection_dialog, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when any check breaks out, id names the view that failed.
    // If both the heading and the updated text are missing, the message names dialog_heading
    // because it is checked earlier.
    missingId: {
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

      id = R.id.dialog_no_connection_neg_button;
      AppCompatTextView dialogNoConnectionNegButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoConnectionNegButton == null) {
        break missingId;
      }

      id = R.id.dialog_no_connection_pos_button;
      AppCompatTextView dialogNoConnectionPosButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoConnectionPosButton == null) {
        break missingId;
      }

      id = R.id.no_connection_updated;
      AppCompatTextView noConnectionUpdated = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionUpdated == null) {
        break missingId;
      }

      // The root cast happens last, after all five lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only once every child has been found.
      return new NoConnectionDialogBinding((RelativeLayout) rootView, dialogContentContainer,
          dialogHeading, dialogNoConnectionNegButton, dialogNoConnectionPosButton,
          noConnectionUpdated);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
