/*
 * Adapts a raw Kotlin one-argument function to VideoAndRadioViewModel$uiState$1.mapChannel,
 * casting its argument to LiveChannel. An argument of any other type fails with
 * ClassCastException.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.wimbledon.fragment.LiveChannelsConfigFragment;

import kotlin.jvm.functions.Function1;

public final class VideoAndRadioLiveChannelMapper implements Function1 {
  @Override
  public final Object invoke(Object channel) {
    return VideoAndRadioViewModel$uiState$1.mapChannel((LiveChannelsConfigFragment.LiveChannel) channel);
  }
}
