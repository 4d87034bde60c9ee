/*
 * Binds a layout whose root is itself a single AppCompatTextView, so no children are searched: the
 * root and the settingsActionButton field refer to the same view object.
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

public final class SettingsFavItemActionButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView settingsActionButton;

  private SettingsFavItemActionButtonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView settingsActionButton) {
    this.rootView = rootView;
    this.settingsActionButton = settingsActionButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFavItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFavItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the text view itself, not the parent, which is what bind
    // casts below.
    View root = inflater.inflate(R.layout.settings_fav_item_action_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFavItemActionButtonBinding bind(@NonNull View rootView) {
    // Unlike the bindings that report a missing child ID, this one only guards against a null
    // root, throwing NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatTextView settingsActionButton = (AppCompatTextView) rootView;

    return new SettingsFavItemActionButtonBinding((AppCompatTextView) rootView, settingsActionButton
        );
  }
}
