/*
 * Entry point installed in the activity component. Hilt_VideoPlayerActivity casts its generated
 * component to this interface and calls injectVideoPlayerActivity to fill the activity's injected
 * fields.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
