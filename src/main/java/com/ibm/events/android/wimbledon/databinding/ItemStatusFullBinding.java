package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

/**
 * A view binding class for {@link R.layout#item_status_full} layout resource file.
 */
public final class ItemStatusFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView statusFullText;

  @NonNull
  public final AppCompatTextView statusFullTitle;

  private ItemStatusFullBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView statusFullText, @NonNull AppCompatTextView statusFullTitle) {
    this.rootView = rootView;
    this.statusFullText = statusFullText;
    this.statusFullTitle = statusFullTitle;
  }

  @NonNull
  public static ItemStatusFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order. On the first null, id still holds that view's id, so the
    // message names only the first missing view.
    missingId: {
      id = R.id.status_full_text;
      // The generic lookup casts at this assignment. A view with this id but of another type
      // throws ClassCastException, not the missing-view message.
      AppCompatTextView statusFullText = ViewBindings.findChildViewById(rootView, id);
      if (statusFullText == null) {
        break missingId;
      }

      id = R.id.status_full_title;
      AppCompatTextView statusFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusFullTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new ItemStatusFullBinding((LinearLayout) rootView, statusFullText, statusFullTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStatusFullBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemStatusFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_status_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
