/*
 * Gives typed access to a layout whose LinearLayout root holds one required text view,
 * textFilterTitle. Both inflate methods end in bind. bind finds that view among the root's
 * descendants and throws a NullPointerException naming its id if it is absent; otherwise it casts
 * the root and builds the binding.
 */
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

public final class LatestFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textFilterTitle;

  /**
   * The constructor is private, so a binding exists only after bind has found the text view.
   */
  private LatestFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textFilterTitle) {
    this.rootView = rootView;
    this.textFilterTitle = textFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is left to the check below.
    View root = inflater.inflate(R.layout.latest_filter, parent, false);
    // Attaching requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_filter_title;
      AppCompatTextView textFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for a root of another type, and it
      // runs only after the lookup has succeeded.
      return new LatestFilterBinding((LinearLayout) rootView, textFilterTitle);
    }
    // Because text_filter_title is the only id checked, any message from here names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
