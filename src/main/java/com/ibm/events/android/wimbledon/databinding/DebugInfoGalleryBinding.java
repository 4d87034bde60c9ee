/*
 * Binds debug_info_gallery, whose root is a GridLayout with no required children. bind casts that
 * root and stores it as both rootView and layout, so the two name one object.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class DebugInfoGalleryBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * This is the same GridLayout that getRoot returns.
   */
  @NonNull
  public final GridLayout layout;

  private DebugInfoGalleryBinding(@NonNull GridLayout rootView, @NonNull GridLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugInfoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent;
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.debug_info_gallery, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DebugInfoGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root instead of looking up a child makes the root itself the layout; a root of
    // another type throws ClassCastException.
    final GridLayout layout = (GridLayout) rootView;
    return new DebugInfoGalleryBinding(layout, layout);
  }
}
