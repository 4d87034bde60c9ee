/*
 * Binds a layout whose LinearLayout root holds one ImageView. inflate loads the layout, and bind
 * checks for that single child, throwing with its resource name if it is absent.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageview;

  /**
   * This is the same object as the root view; bind exposes the root under this second name.
   */
  @NonNull
  public final LinearLayout itemImageviewContainer;

  private ItemImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageview,
      @NonNull LinearLayout itemImageviewContainer) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
    this.itemImageviewContainer = itemImageviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_imageview;
      // Only item_imageview is looked up, so it is the only id the failure message below can name.
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      // Taken from the root rather than found by a lookup, so it cannot be missing. If the root is
      // the wrong type, this cast throws ClassCastException.
      LinearLayout itemImageviewContainer = (LinearLayout) rootView;

      return new ItemImageviewBinding((LinearLayout) rootView, itemImageview,
          itemImageviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
