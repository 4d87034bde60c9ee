/*
 * Wraps a layout whose root view is the AppCompatTextView exposed as text1, so the binding's two
 * fields refer to one view.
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

public final class SpinnerItemCaretBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SpinnerItemCaretBinding(@NonNull AppCompatTextView rootView,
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
  public static SpinnerItemCaretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemCaretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached.
    // attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_item_caret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemCaretBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding never searches children: the root itself is cast, so a root that is not an
    // AppCompatTextView throws ClassCastException.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SpinnerItemCaretBinding((AppCompatTextView) rootView, text1);
  }
}
