/*
 * Performs field injection for VideoPlayerActivity. injectMembers takes an AnalyticsManager from
 * the held provider on every call and writes it into the activity through the static
 * injectAnalyticsManager, which component code can also call directly with a value it already
 * holds.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video;

import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private VideoPlayerActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // A new provider lookup happens on each call; the provider's own scope decides whether the
    // same manager is returned.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity.analyticsManager")
  public static void injectAnalyticsManager(VideoPlayerActivity instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager must stay visible from this package. The
    // value is stored as given, with no null check.
    instance.analyticsManager = analyticsManager;
  }
}
