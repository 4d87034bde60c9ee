/*
 * Gives typed access to the views of the three_state_center_switch layout: a buttons row, on and
 * off labels, a separator and a text label. inflate creates the view tree and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves every child by id
 * in a fixed order and returns an instance only when all five are present; otherwise it throws.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ThreeStateCenterSwitchBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttons;

  @NonNull
  public final AppCompatTextView off;

  @NonNull
  public final AppCompatTextView on;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView text;

  private ThreeStateCenterSwitchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttons, @NonNull AppCompatTextView off,
      @NonNull AppCompatTextView on, @NonNull View separator, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.off = off;
    this.on = on;
    this.separator = separator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeStateCenterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeStateCenterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned root is always the layout's
    // own; attaching is done separately, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.three_state_center_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeStateCenterSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and the first missing view ends the block; for example, with
    // buttons and off found but on absent, id is still R.id.on when the break happens.
    missingId: {
      id = R.id.buttons;
      LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.off;
      AppCompatTextView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      AppCompatTextView on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ThreeStateCenterSwitchBinding((LinearLayoutCompat) rootView, buttons, off, on,
          separator, text);
    }
    // Converts the numeric id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
