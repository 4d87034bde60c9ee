/*
 * Wraps the settings_spinner_item layout, whose root is a single AppCompatTextView. Both inflate
 * overloads end in bind, which performs no child lookup and exposes the root both through getRoot
 * and as text1.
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

public final class SettingsSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SettingsSpinnerItemBinding(@NonNull AppCompatTextView rootView,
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
  public static SettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message rootView instead of at the
    // cast below, since @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself; a layout whose root is not an AppCompatTextView fails this cast
    // with ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SettingsSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
