/*
 * Gives typed access to the photos_detail_act layout: a RelativeLayout root, also exposed as
 * content, a ViewPager, two image views, a LinearLayout and a title text view. Both inflate
 * overloads end in bind, which casts the root, looks up five children by id in order and passes
 * all the views to the private constructor. If a child is not found, bind stops with a
 * NullPointerException naming its id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ibm.events.android.wimbledon.R;

public final class PhotosDetailActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root returned by getRoot, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView photosClose;

  @NonNull
  public final LinearLayout photosFullscreenControls;

  @NonNull
  public final ImageView photosShare;

  @NonNull
  public final AppCompatTextView photosTitle;

  private PhotosDetailActBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ViewPager pager, @NonNull ImageView photosClose,
      @NonNull LinearLayout photosFullscreenControls, @NonNull ImageView photosShare,
      @NonNull AppCompatTextView photosTitle) {
    this.rootView = rootView;
    this.content = content;
    this.pager = pager;
    this.photosClose = photosClose;
    this.photosFullscreenControls = photosFullscreenControls;
    this.photosShare = photosShare;
    this.photosTitle = photosTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned, not parent; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.photos_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosDetailActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any lookup
      // runs.
      RelativeLayout content = (RelativeLayout) rootView;

      // Lookups run in field order and id is updated before each one, so if both pager and
      // photos_share are missing, the message names pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photos_close;
      ImageView photosClose = ViewBindings.findChildViewById(rootView, id);
      if (photosClose == null) {
        break missingId;
      }

      id = R.id.photos_fullscreen_controls;
      LinearLayout photosFullscreenControls = ViewBindings.findChildViewById(rootView, id);
      if (photosFullscreenControls == null) {
        break missingId;
      }

      id = R.id.photos_share;
      ImageView photosShare = ViewBindings.findChildViewById(rootView, id);
      if (photosShare == null) {
        break missingId;
      }

      id = R.id.photos_title;
      AppCompatTextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      return new PhotosDetailActBinding((RelativeLayout) rootView, content, pager, photosClose,
          photosFullscreenControls, photosShare, photosTitle);
    }
    // Reached only through a break, when id still holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
