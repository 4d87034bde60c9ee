/*
 * Holds typed references for an item that pairs a caption text view with an image inside a
 * LinearLayout root. Both inflate overloads end in bind, which checks the caption, then the image.
 * It either builds the holder or throws a NullPointerException naming the first missing ID.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class IndicatorDrawableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final ImageView image;

  private IndicatorDrawableItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView caption, @NonNull ImageView image) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorDrawableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorDrawableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view joins parent only through the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.indicator_drawable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorDrawableItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path. Because id is set
    // before each lookup, a missing caption is reported even if the image is also absent.
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens only after both children were found, so a wrong root type shows up
      // as a ClassCastException rather than a missing-ID error.
      return new IndicatorDrawableItemBinding((LinearLayout) rootView, caption, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
