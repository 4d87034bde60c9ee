/*
 * Holds typed references to the image and title views of the item_map layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by id, casts the root to RelativeLayout and stores everything in final
 * fields. A missing child ends in a NullPointerException naming its resource.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMapImageview;

  @NonNull
  public final AppCompatTextView itemMapTitle;

  private ItemMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMapImageview,
      @NonNull AppCompatTextView itemMapTitle) {
    this.rootView = rootView;
    this.itemMapImageview = itemMapImageview;
    this.itemMapTitle = itemMapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With attach
    // false the call returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The image is checked before the title, so the error names the first missing one.
      id = R.id.item_map_imageview;
      ImageView itemMapImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemMapImageview == null) {
        break missingId;
      }

      id = R.id.item_map_title;
      AppCompatTextView itemMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMapTitle == null) {
        break missingId;
      }

      return new ItemMapBinding((RelativeLayout) rootView, itemMapImageview, itemMapTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
