/*
 * Wraps the settings_spinner_selected_item layout, a single AppCompatTextView used as both root
 * and text1. Inflation always ends in bind, which casts the root and builds the binding without
 * searching for any children.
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

public final class SettingsSpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SettingsSpinnerSelectedItemBinding(@NonNull AppCompatTextView rootView,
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
  public static SettingsSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_spinner_selected_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSpinnerSelectedItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here with the message rootView
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and text1 are one object; any root that is not an AppCompatTextView throws
    // ClassCastException at this cast.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SettingsSpinnerSelectedItemBinding((AppCompatTextView) rootView, text1);
  }
}
