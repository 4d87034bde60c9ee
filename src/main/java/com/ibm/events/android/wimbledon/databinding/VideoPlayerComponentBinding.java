/*
 * Binds the video_player_component layout: a PlayerView, a media-route button, close and share
 * images, a title, a fullscreen-controls row and the views of a next-video overlay, all held under
 * a RelativeLayout root. inflate creates the views and forwards the root to bind. bind looks up
 * all twelve children in a fixed order and calls the private constructor only if every one is
 * found. Each field is final and set once, so a binding stays tied to the views it was built with.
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ibm.events.android.wimbledon.R;

public final class VideoPlayerComponentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fullscreenControls;

  @NonNull
  public final PlayerView player;

  /**
   * Typed as ImageView rather than ProgressBar, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final MediaRouteButton videoChromecast;

  @NonNull
  public final ImageView videoClose;

  @NonNull
  public final AppCompatTextView videoNextCounter;

  @NonNull
  public final RelativeLayout videoNextOverlay;

  @NonNull
  public final AppCompatTextView videoNextText;

  @NonNull
  public final ImageView videoNextThumb;

  @NonNull
  public final AppCompatTextView videoNextTitle;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * Private, so an instance can only come from bind, after every argument has been looked up and
   * null-checked.
   */
  private VideoPlayerComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fullscreenControls, @NonNull PlayerView player,
      @NonNull ImageView progressBar, @NonNull MediaRouteButton videoChromecast,
      @NonNull ImageView videoClose, @NonNull AppCompatTextView videoNextCounter,
      @NonNull RelativeLayout videoNextOverlay, @NonNull AppCompatTextView videoNextText,
      @NonNull ImageView videoNextThumb, @NonNull AppCompatTextView videoNextTitle,
      @NonNull ImageView videoShare, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.fullscreenControls = fullscreenControls;
    this.player = player;
    this.progressBar = progressBar;
    this.videoChromecast = videoChromecast;
    this.videoClose = videoClose;
    this.videoNextCounter = videoNextCounter;
    this.videoNextOverlay = videoNextOverlay;
    this.videoNextText = videoNextText;
    this.videoNextThumb = videoNextThumb;
    this.videoNextTitle = videoNextTitle;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; callers add it
    // to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params suited to
    // that parent, while the explicit addView below decides whether it is actually added.
    View root = inflater.inflate(R.layout.video_player_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a structured goto: a failed lookup stores its ID in id and breaks
    // out, skipping the constructor call and landing on the error path after the block.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent; for
      // example, if both player and video_title are missing, only player is named, because its
      // check runs first.
      LinearLayout fullscreenControls = ViewBindings.findChildViewById(rootView, R.id.fullscreen_controls);
      if (fullscreenControls == null) {
        id = R.id.fullscreen_controls;
        break missingId;
      }
      PlayerView player = ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        id = R.id.player;
        break missingId;
      }
      ImageView progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      MediaRouteButton videoChromecast = ViewBindings.findChildViewById(rootView, R.id.video_chromecast);
      if (videoChromecast == null) {
        id = R.id.video_chromecast;
        break missingId;
      }
      ImageView videoClose = ViewBindings.findChildViewById(rootView, R.id.video_close);
      if (videoClose == null) {
        id = R.id.video_close;
        break missingId;
      }
      AppCompatTextView videoNextCounter = ViewBindings.findChildViewById(rootView, R.id.video_next_counter);
      if (videoNextCounter == null) {
        id = R.id.video_next_counter;
        break missingId;
      }
      RelativeLayout videoNextOverlay = ViewBindings.findChildViewById(rootView, R.id.video_next_overlay);
      if (videoNextOverlay == null) {
        id = R.id.video_next_overlay;
        break missingId;
      }
      AppCompatTextView videoNextText = ViewBindings.findChildViewById(rootView, R.id.video_next_text);
      if (videoNextText == null) {
        id = R.id.video_next_text;
        break missingId;
      }
      ImageView videoNextThumb = ViewBindings.findChildViewById(rootView, R.id.video_next_thumb);
      if (videoNextThumb == null) {
        id = R.id.video_next_thumb;
        break missingId;
      }
      AppCompatTextView videoNextTitle = ViewBindings.findChildViewById(rootView, R.id.video_next_title);
      if (videoNextTitle == null) {
        id = R.id.video_next_title;
        break missingId;
      }
      ImageView videoShare = ViewBindings.findChildViewById(rootView, R.id.video_share);
      if (videoShare == null) {
        id = R.id.video_share;
        break missingId;
      }
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }
      // Reached only when all twelve lookups succeed; the cast fails with ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new VideoPlayerComponentBinding((RelativeLayout) rootView, fullscreenControls, player, progressBar, videoChromecast, videoClose, videoNextCounter, videoNextOverlay, videoNextText, videoNextThumb, videoNextTitle, videoShare, videoTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
