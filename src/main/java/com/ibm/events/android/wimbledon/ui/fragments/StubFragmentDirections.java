/*
 * Gathers static shortcuts to the global navigation actions for use from the stub destination.
 * Every method passes its arguments through, in order and unchanged, to the NavGraphDirections
 * factory with the matching name and returns the action it produces. Nothing is stored between
 * calls, so no order of calls is required.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class StubFragmentDirections {
  /**
   * Private so that no instance can be created; only the static methods are meant to be used.
   */
  private StubFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String aoReference, @Nullable String matchName) {
    // Neither string is checked here, and null is passed on as is to the shared factory.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(aoReference, matchName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String photoDetailPath, @Nullable String type,
      @Nullable ImageItemPhoto children) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(photoDetailPath, type, children);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String itemPath, @Nullable String type, @Nullable String title,
      @Nullable String subtitle) {
    // All four parameters are Strings forwarded by position, so their order here must match the
    // order the factory expects.
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(itemPath, type, title, subtitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerType) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String feedName) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(feedName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // Takes no parameters and returns the action NavGraphDirections.actionGlobalStubFragment
    // creates, unchanged.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String day, boolean applyOverlay) {
    // The day string may be null, while applyOverlay, being primitive, is always true or false.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(day, applyOverlay);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String videoType, @Nullable String videoTitle,
      @Nullable String videoSubtitle, @Nullable String previousScreen,
      @Nullable String dataFeedType, @Nullable String fetchUrl, @Nullable String galleryTag,
      @Nullable String screenshotUrl, @Nullable String imageProviderId) {
    // Passes all ten strings straight through. Since the compiler cannot tell one String parameter
    // from another, a change in order on either side would go unnoticed.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, videoType, videoTitle, videoSubtitle, previousScreen, dataFeedType, fetchUrl, galleryTag, screenshotUrl, imageProviderId);
  }
}
