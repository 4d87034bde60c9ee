/*
 * Gives typed access to the views of the photos_single_detail_act layout: a close and a share
 * image, a title text and a linear container of fullscreen controls. Both inflate overloads build
 * the view tree and hand it to bind, which finds each required child by ID and either returns a
 * new binding or throws naming the first one absent; getRoot returns the top RelativeLayout.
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

import com.ibm.events.android.wimbledon.R;

public final class PhotosSingleDetailActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and passes it under both names.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView photosClose;

  @NonNull
  public final LinearLayout photosFullscreenControls;

  @NonNull
  public final ImageView photosShare;

  @NonNull
  public final AppCompatTextView photosTitle;

  private PhotosSingleDetailActBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView photosClose,
      @NonNull LinearLayout photosFullscreenControls, @NonNull ImageView photosShare,
      @NonNull AppCompatTextView photosTitle) {
    this.rootView = rootView;
    this.content = content;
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
  public static PhotosSingleDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosSingleDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.photos_single_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosSingleDetailActBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view and skips the
    // rest; if photos_share is absent, the close view and controls were found and the message
    // names photos_share.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-ID exception.
      RelativeLayout content = (RelativeLayout) rootView;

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

      return new PhotosSingleDetailActBinding((RelativeLayout) rootView, content, photosClose,
          photosFullscreenControls, photosShare, photosTitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
