/*
 * Binds a layout with a ConstraintLayout root containing a message text view and the platform
 * text1 text view. Callers inflate through either overload or bind an existing view. Bind checks
 * message, then text1, and either returns the binding or throws a NullPointerException ending with
 * the resource name of the absent view.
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

public final class SpinnerPlayerSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView text1;

  private SpinnerPlayerSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.message = message;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards leaves attachment to the flag. With the flag
    // set, parent must not be null.
    View root = inflater.inflate(R.layout.spinner_player_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPlayerSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.message;
      // findChildViewById returns null when no matching child exists, which is what these null
      // checks rely on.
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new SpinnerPlayerSearchItemBinding((ConstraintLayout) rootView, message, text1);
    }
    // Example: with message absent, id still holds R.id.message, so the exception text is the
    // prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
