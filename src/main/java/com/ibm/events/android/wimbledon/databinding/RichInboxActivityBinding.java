/*
 * Wraps the rich_inbox_activity layout, whose root is a FrameLayout and whose child views are not
 * referenced. bind therefore does no id lookups; it only checks the root for null and casts it.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class RichInboxActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RichInboxActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_inbox_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichInboxActivityBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null, and getRoot would return null despite
    // its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new RichInboxActivityBinding((FrameLayout) rootView);
  }
}
