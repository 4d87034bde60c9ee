/*
 * Binds the three_state_switch layout's views (a buttons row, on and off labels, a separator and a
 * text label) to final fields. Callers get an instance from inflate, which inflates the layout and
 * passes its root on, or from bind on an existing tree. bind fails fast with a
 * NullPointerException naming the first required view it cannot find.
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

public final class ThreeStateSwitchBinding implements ViewBinding {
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

  private ThreeStateSwitchBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ThreeStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeStateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.three_state_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeStateSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, so
    // code after the block runs only when a lookup failed.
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

      // Casting rootView throws ClassCastException if the tree's root is not a LinearLayoutCompat.
      return new ThreeStateSwitchBinding((LinearLayoutCompat) rootView, buttons, off, on,
          separator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
