/*
 * Binds a LinearLayoutCompat root containing two nested copies of the channel row, exposed as
 * child bindings rather than raw views. bind finds each nested root by id and delegates to
 * ItemLiveHomeChannelBinding.bind, so a failure can come from either level.
 */
package com.ibm.events.android.wimbledon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ibm.events.android.wimbledon.R;

public final class ItemLiveHomeChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemLiveHomeChannelBinding liveRadio;

  @NonNull
  public final ItemLiveHomeChannelBinding liveVideo;

  private ItemLiveHomeChannelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemLiveHomeChannelBinding liveRadio,
      @NonNull ItemLiveHomeChannelBinding liveVideo) {
    this.rootView = rootView;
    this.liveRadio = liveRadio;
    this.liveVideo = liveVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHomeChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHomeChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_home_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHomeChannelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_radio;
      // Only the nested row's root is found here; its own children are resolved by the nested bind
      // call.
      View liveRadio = ViewBindings.findChildViewById(rootView, id);
      if (liveRadio == null) {
        break missingId;
      }
      // This runs before live_video is looked up. So a child missing inside the radio row throws
      // from the nested bind, naming for example action_button, even if live_video is also absent.
      ItemLiveHomeChannelBinding binding_liveRadio = ItemLiveHomeChannelBinding.bind(liveRadio);

      id = R.id.live_video;
      View liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }
      ItemLiveHomeChannelBinding binding_liveVideo = ItemLiveHomeChannelBinding.bind(liveVideo);

      return new ItemLiveHomeChannelsBinding((LinearLayoutCompat) rootView, binding_liveRadio,
          binding_liveVideo);
    }
    // Reached only when live_radio or live_video itself is missing. Errors inside a nested row
    // leave through the nested bind's own throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
