/*
 * Binds the video channel row: a ConstraintLayout root with an icon, an image, two status
 * indicators, a title and a text line. The root is exposed both through getRoot and as
 * liveVideoContainer. bind casts the root, then looks up six children in order and throws naming
 * the first absent id.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemLiveVideoChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView, set from the same cast; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout liveVideoContainer;

  /**
   * The icon and image are both plain ImageViews found under distinct ids. So if their ids were
   * swapped in the layout, bind would still succeed but the two fields would be exchanged.
   */
  @NonNull
  public final ImageView liveVideoIcon;

  @NonNull
  public final ImageView liveVideoImage;

  @NonNull
  public final AppCompatTextView liveVideoIndicatorOffAir;

  @NonNull
  public final AppCompatTextView liveVideoIndicatorOnAir;

  @NonNull
  public final AppCompatTextView liveVideoText;

  @NonNull
  public final AppCompatTextView liveVideoTitle;

  private ItemLiveVideoChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveVideoContainer, @NonNull ImageView liveVideoIcon,
      @NonNull ImageView liveVideoImage, @NonNull AppCompatTextView liveVideoIndicatorOffAir,
      @NonNull AppCompatTextView liveVideoIndicatorOnAir, @NonNull AppCompatTextView liveVideoText,
      @NonNull AppCompatTextView liveVideoTitle) {
    this.rootView = rootView;
    this.liveVideoContainer = liveVideoContainer;
    this.liveVideoIcon = liveVideoIcon;
    this.liveVideoImage = liveVideoImage;
    this.liveVideoIndicatorOffAir = liveVideoIndicatorOffAir;
    this.liveVideoIndicatorOnAir = liveVideoIndicatorOnAir;
    this.liveVideoText = liveVideoText;
    this.liveVideoTitle = liveVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is manual below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_live_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any
      // missing-view check runs.
      ConstraintLayout liveVideoContainer = (ConstraintLayout) rootView;

      // The lookup order is icon, image, off-air indicator, on-air indicator, text, title; the
      // first absent one ends the search.
      id = R.id.live_video_icon;
      ImageView liveVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIcon == null) {
        break missingId;
      }

      id = R.id.live_video_image;
      ImageView liveVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoImage == null) {
        break missingId;
      }

      id = R.id.live_video_indicator_off_air;
      AppCompatTextView liveVideoIndicatorOffAir = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIndicatorOffAir == null) {
        break missingId;
      }

      id = R.id.live_video_indicator_on_air;
      AppCompatTextView liveVideoIndicatorOnAir = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIndicatorOnAir == null) {
        break missingId;
      }

      id = R.id.live_video_text;
      AppCompatTextView liveVideoText = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoText == null) {
        break missingId;
      }

      id = R.id.live_video_title;
      AppCompatTextView liveVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoTitle == null) {
        break missingId;
      }

      // Reached only when all six children are found; both root arguments refer to the same view.
      return new ItemLiveVideoChannelBinding((ConstraintLayout) rootView, liveVideoContainer,
          liveVideoIcon, liveVideoImage, liveVideoIndicatorOffAir, liveVideoIndicatorOnAir,
          liveVideoText, liveVideoTitle);
    }
    // Example: if only live_video_title is absent, all five earlier lookups succeed, id ends as
    // R.id.live_video_title, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
