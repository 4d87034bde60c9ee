package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

/**
 * A view binding class for {@link R.layout#item_spinner_view} layout resource file.
 */
public final class ItemSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSpinnerViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemSpinnerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatTextView or this cast throws ClassCastException. There
    // are no children to find.
    return new ItemSpinnerViewBinding((AppCompatTextView) rootView);
  }

  @NonNull
  public static ItemSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The layout inflater
   * @param parent {@link ViewGroup} to attach inflated view hierarchy to
   * @param attachToParent Whether to attach inflated view hierarchy to {@code parent}
   * @return A new binding for the root of the inflated hierarchy.
   */
  @NonNull
  public static ItemSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, so bind gets
    // the view it casts. parent, if present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
