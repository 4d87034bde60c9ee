/*
 * Offers static shortcuts to the global navigation actions. Each method passes its arguments,
 * unchanged and in the same order, to the NavGraphDirections factory of the same name and returns
 * the action object that factory builds. The class holds no state, so its methods can be called in
 * any order by any caller that has the arguments.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class StorytellerFragmentDirections {
  /**
   * The private constructor stops the class from being instantiated, so it only serves as a holder
   * of static methods.
   */
  private StorytellerFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String aoReference, @Nullable String matchName) {
    // Both strings may be null. Any check on them is left to the NavGraphDirections factory this
    // call delegates to.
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
    // This action takes no arguments. The object is returned exactly as
    // NavGraphDirections.actionGlobalStubFragment builds it.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String day, boolean applyOverlay) {
    // applyOverlay is a primitive boolean, so unlike the nullable strings it always carries a
    // value, either true or false.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(day, applyOverlay);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String videoType, @Nullable String videoTitle,
      @Nullable String videoSubtitle, @Nullable String previousScreen,
      @Nullable String dataFeedType, @Nullable String fetchUrl, @Nullable String galleryTag,
      @Nullable String screenshotUrl, @Nullable String imageProviderId) {
    // The ten strings are forwarded by position. Because all of them share the type String,
    // reordering the parameters without also changing this call would silently swap values such as
    // videoTitle and videoSubtitle.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, videoType, videoTitle, videoSubtitle, previousScreen, dataFeedType, fetchUrl, galleryTag, screenshotUrl, imageProviderId);
  }
}
