/*
 * Wraps the settings_spinner_selected_item_hint layout, whose root AppCompatTextView also serves
 * as text1. Each inflate path ends in bind, which only checks for null and casts the root; there
 * are no child ids to look up.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class SettingsSpinnerSelectedItemHintBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SettingsSpinnerSelectedItemHintBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSpinnerSelectedItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSpinnerSelectedItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while a given parent still
    // supplies the root's layout params; the attach, if requested, follows below.
    View root = inflater.inflate(R.layout.settings_spinner_selected_item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSpinnerSelectedItemHintBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast, because the @NonNull
    // annotation does not prevent null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 refers to the same view as the root; if the layout's root is some other class, this
    // cast throws ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SettingsSpinnerSelectedItemHintBinding((AppCompatTextView) rootView, text1);
  }
}
