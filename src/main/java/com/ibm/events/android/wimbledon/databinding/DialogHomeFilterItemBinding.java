/*
 * Wraps a layout whose only view is a text view used as a filter item: the root itself serves as
 * filterTitle, so bind does no child lookups.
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

public final class DialogHomeFilterItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView filterTitle;

  private DialogHomeFilterItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView filterTitle) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFilterItemBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check takes the place of the missing-id
    // path; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at the same object; a root that is not an AppCompatTextView
    // fails here with ClassCastException.
    AppCompatTextView filterTitle = (AppCompatTextView) rootView;

    return new DialogHomeFilterItemBinding((AppCompatTextView) rootView, filterTitle);
  }
}
