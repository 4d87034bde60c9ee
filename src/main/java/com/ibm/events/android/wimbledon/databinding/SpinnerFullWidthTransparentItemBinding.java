/*
 * Wraps a layout whose root is itself an AppCompatTextView, so getRoot and text1 return the same
 * object. Callers either inflate through one of the two inflate overloads or bind a view they
 * already have. Both inflate paths end in bind, which does the cast.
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

public final class SpinnerFullWidthTransparentItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private SpinnerFullWidthTransparentItemBinding(@NonNull AppCompatTextView rootView,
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
  public static SpinnerFullWidthTransparentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFullWidthTransparentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params. Attaching happens separately,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_full_width_transparent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFullWidthTransparentItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here, because no child is
    // searched.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SpinnerFullWidthTransparentItemBinding((AppCompatTextView) rootView, text1);
  }
}
