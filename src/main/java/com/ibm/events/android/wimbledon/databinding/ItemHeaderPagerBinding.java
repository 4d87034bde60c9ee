/*
 * Wraps a layout whose root is a ViewPager2 and exposes it as both the root and viewpager; inflate
 * delegates to bind, which casts the root instead of looking up children.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ibm.events.android.wimbledon.R;

public final class ItemHeaderPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ItemHeaderPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent requires parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_header_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPagerBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; a root of any other type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 viewpager = (ViewPager2) rootView;

    return new ItemHeaderPagerBinding((ViewPager2) rootView, viewpager);
  }
}
