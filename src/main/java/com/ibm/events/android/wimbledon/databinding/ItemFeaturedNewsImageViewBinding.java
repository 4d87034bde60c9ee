/*
 * Wraps a layout that is a single AppCompatImageView and exposes it as both the root and
 * imageView; inflate delegates to bind, which casts the root instead of searching for children.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ibm.events.android.wimbledon.R;

public final class ItemFeaturedNewsImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private ItemFeaturedNewsImageViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedNewsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedNewsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching goes through addView.
    View root = inflater.inflate(R.layout.item_featured_news_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedNewsImageViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name; a root that is not an AppCompatImageView fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root view is the image itself.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ItemFeaturedNewsImageViewBinding((AppCompatImageView) rootView, imageView);
  }
}
