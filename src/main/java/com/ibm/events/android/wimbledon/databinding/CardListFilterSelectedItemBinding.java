/*
 * Wraps an inflated card_list_filter_selected_item layout whose root is also its only exposed
 * view, so text1 and getRoot() return the same AppCompatTextView. inflate creates the view and
 * hands it to bind, and bind's cast enforces that single-view shape.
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

public final class CardListFilterSelectedItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * When built by bind, both arguments are the same object. The constructor is private, so bind is
   * the only way to create an instance.
   */
  private CardListFilterSelectedItemBinding(@NonNull AppCompatTextView rootView,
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
  public static CardListFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListFilterSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than parent,
    // while parent still supplies layout params. Attaching, when requested, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.card_list_filter_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListFilterSelectedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new CardListFilterSelectedItemBinding((AppCompatTextView) rootView, text1);
  }
}
