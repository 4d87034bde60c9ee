/*
 * Binds the live channels layout to typed fields under a ConstraintLayout root. It wraps three
 * radio channel includes, two video channel includes and the toolbar include in their own binding
 * classes. inflate creates the root and passes it to bind, which resolves the required views in a
 * fixed order and throws a NullPointerException naming the first missing id. barrierVideo and
 * radioContainer are optional: they never trigger the error and may be null, so callers must check
 * them.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class FragLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no view with this id, because bind stores the lookup result without a
   * null check.
   */
  @Nullable
  public final Barrier barrierVideo;

  /**
   * Each channel field is a nested binding over one include; the three radio fields share one
   * binding class and so expose the same members.
   */
  @NonNull
  public final ItemLiveRadioChannelBinding channelRadio1;

  @NonNull
  public final ItemLiveRadioChannelBinding channelRadio2;

  @NonNull
  public final ItemLiveRadioChannelBinding channelRadio3;

  @NonNull
  public final ItemLiveVideoChannelBinding channelVideo1;

  @NonNull
  public final ItemLiveVideoChannelBinding channelVideo2;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout homeContentFrag;

  @NonNull
  public final AppCompatTextView liveChannelsStatus;

  @NonNull
  public final AppCompatTextView liveChannelsStatusHours;

  @NonNull
  public final AppCompatTextView log;

  @Nullable
  public final LinearLayoutCompat radioContainer;

  /**
   * Uses ToolbarComponentTitleBinding, not the collapsible toolbar binding that FragHomeBinding
   * uses for its toolbar.
   */
  @NonNull
  public final ToolbarComponentTitleBinding toolbar;

  private FragLiveBinding(@NonNull ConstraintLayout rootView, @Nullable Barrier barrierVideo,
      @NonNull ItemLiveRadioChannelBinding channelRadio1,
      @NonNull ItemLiveRadioChannelBinding channelRadio2,
      @NonNull ItemLiveRadioChannelBinding channelRadio3,
      @NonNull ItemLiveVideoChannelBinding channelVideo1,
      @NonNull ItemLiveVideoChannelBinding channelVideo2,
      @NonNull ConstraintLayout homeContentFrag,
      @NonNull AppCompatTextView liveChannelsStatus,
      @NonNull AppCompatTextView liveChannelsStatusHours, @NonNull AppCompatTextView log,
      @Nullable LinearLayoutCompat radioContainer,
      @NonNull ToolbarComponentTitleBinding toolbar) {
    this.rootView = rootView;
    this.barrierVideo = barrierVideo;
    this.channelRadio1 = channelRadio1;
    this.channelRadio2 = channelRadio2;
    this.channelRadio3 = channelRadio3;
    this.channelVideo1 = channelVideo1;
    this.channelVideo2 = channelVideo2;
    this.homeContentFrag = homeContentFrag;
    this.liveChannelsStatus = liveChannelsStatus;
    this.liveChannelsStatusHours = liveChannelsStatusHours;
    this.log = log;
    this.radioContainer = radioContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value as the new root. The parent only shapes
    // layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.frag_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Passes the id inline rather than through id, so a missing barrier neither aborts bind nor
      // changes which id the error path reports.
      Barrier barrierVideo = ViewBindings.findChildViewById(rootView, R.id.barrier_video);

      id = R.id.channel_radio_1;
      View channelRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (channelRadio1 == null) {
        break missingId;
      }
      // Built only after the null check, so each nested binding wraps a view that exists. The
      // order of the five channel lookups decides which missing channel is reported first.
      ItemLiveRadioChannelBinding binding_channelRadio1 = ItemLiveRadioChannelBinding.bind(channelRadio1);

      id = R.id.channel_radio_2;
      View channelRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (channelRadio2 == null) {
        break missingId;
      }
      ItemLiveRadioChannelBinding binding_channelRadio2 = ItemLiveRadioChannelBinding.bind(channelRadio2);

      id = R.id.channel_radio_3;
      View channelRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (channelRadio3 == null) {
        break missingId;
      }
      ItemLiveRadioChannelBinding binding_channelRadio3 = ItemLiveRadioChannelBinding.bind(channelRadio3);

      id = R.id.channel_video_1;
      View channelVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (channelVideo1 == null) {
        break missingId;
      }
      ItemLiveVideoChannelBinding binding_channelVideo1 = ItemLiveVideoChannelBinding.bind(channelVideo1);

      id = R.id.channel_video_2;
      View channelVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (channelVideo2 == null) {
        break missingId;
      }
      ItemLiveVideoChannelBinding binding_channelVideo2 = ItemLiveVideoChannelBinding.bind(channelVideo2);

      // This cast sits between child lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five channel ids have passed but before the status and
      // log views are checked.
      ConstraintLayout homeContentFrag = (ConstraintLayout) rootView;

      id = R.id.live_channels_status;
      AppCompatTextView liveChannelsStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsStatus == null) {
        break missingId;
      }

      id = R.id.live_channels_status_hours;
      AppCompatTextView liveChannelsStatusHours = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsStatusHours == null) {
        break missingId;
      }

      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // Optional like barrierVideo; a null result goes straight into the constructor.
      LinearLayoutCompat radioContainer = ViewBindings.findChildViewById(rootView, R.id.radio_container);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarComponentTitleBinding binding_toolbar = ToolbarComponentTitleBinding.bind(toolbar);

      // The root is cast again for rootView and also passed as homeContentFrag, so getRoot() and
      // homeContentFrag return one view.
      return new FragLiveBinding((ConstraintLayout) rootView, barrierVideo, binding_channelRadio1,
          binding_channelRadio2, binding_channelRadio3, binding_channelVideo1, binding_channelVideo2,
          homeContentFrag, liveChannelsStatus, liveChannelsStatusHours, log, radioContainer,
          binding_toolbar);
    }
    // id always holds a failed required id, never an optional one, because optional lookups do not
    // assign it. getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
