/*
 * Exposes the global navigation actions available from the virtual queue web view screen as static
 * methods. Each one returns exactly what NavGraphDirections builds for the same arguments. Unlike
 * the video category directions, there is no action specific to this screen, only global ones.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class VirtualQueueWebviewFragmentDirections {
  /**
   * Private, so the class serves only as a holder for static factories.
   */
  private VirtualQueueWebviewFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // Takes no arguments and returns the global stub action as NavGraphDirections builds it.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String category) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(category);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String title, boolean visualQueueBack) {
    // visualQueueBack is a primitive, so callers must always choose a value for it.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(title, visualQueueBack);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String contentId, @Nullable String title, @Nullable String videoCategoryId,
      @Nullable String bannerLeaderboardShow, @Nullable String categoryTitle,
      @Nullable String overrideCategory, @Nullable String categoryEvent,
      @Nullable String trackingScreenName, @Nullable String trackingCategoryId,
      @Nullable String trackingCategoryUrl) {
    // All ten strings are forwarded by position, so their order here must match the
    // NavGraphDirections signature.
    return NavGraphDirections.actionGlobalVideoDetailActivity(contentId, title, videoCategoryId, bannerLeaderboardShow, categoryTitle, overrideCategory, categoryEvent, trackingScreenName, trackingCategoryId, trackingCategoryUrl);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String title) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String galleryId, @Nullable String category, @Nullable ImageItemPhoto item) {
    // The photo item is passed on as an object together with the two string ids.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(galleryId, category, item);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String galleryId, @Nullable String category, @Nullable String offset,
      @Nullable String limit) {
    // offset and limit are forwarded as strings, not numbers.
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(galleryId, category, offset, limit);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String preNotification) {
    // Both arguments may be null and are passed on as given.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, preNotification);
  }
}
