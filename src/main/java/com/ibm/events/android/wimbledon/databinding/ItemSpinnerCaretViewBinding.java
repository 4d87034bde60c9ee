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
 * A view binding class for {@link R.layout#item_spinner_caret_view} layout resource file.
 */
public final class ItemSpinnerCaretViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSpinnerCaretViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemSpinnerCaretViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is an AppCompatTextView. This
    // layout has no child views to look up.
    return new ItemSpinnerCaretViewBinding((AppCompatTextView) rootView);
  }

  @NonNull
  public static ItemSpinnerCaretViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated, so the root's layout_* attributes are not
    // applied.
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
  public static ItemSpinnerCaretViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind needs.
    // When given, parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_spinner_caret_view, parent, false);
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
