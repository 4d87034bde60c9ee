/*
 * Gives this activity's navigation code access to the app's global navigation actions. Each method
 * forwards its arguments unchanged and in the same order to the matching NavGraphDirections method
 * and returns that result. The class holds no state and cannot be instantiated.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class MatchInsightsActivityDirections {
  /**
   * Private so the class serves only as a holder of static helpers.
   */
  private MatchInsightsActivityDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity
      actionGlobalMatchInsightsActivity(@Nullable String matchId, @Nullable String metricsCall) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, metricsCall);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity
      actionGlobalPhotosDetailActivity(@Nullable String galleryId, @Nullable String galleryTitle,
      @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(galleryId, galleryTitle, photo);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity
      actionGlobalPhotosSingleDetailActivity(@Nullable String galleryId,
      @Nullable String galleryTitle, @Nullable String photoId, @Nullable String imageUrl) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(galleryId, galleryTitle, photoId, imageUrl);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity
      actionGlobalPlayerDetailActivity(@Nullable String playerId, @Nullable String playerName) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerName);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity
      actionGlobalSlamtrackerActivity(@Nullable String matchId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity
      actionGlobalTicketsDetailActivity(@Nullable String ticketId, boolean showDayPrices) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketId, showDayPrices);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavGraphDirections.ActionGlobalVideoDetailActivity
      actionGlobalVideoDetailActivity(@Nullable String id, @Nullable String title,
      @Nullable String shortTitle, @Nullable String imageUrl, @Nullable String videoUrl,
      @Nullable String isoDuration, @Nullable String startDate, @Nullable String genre,
      @Nullable String sponsor, @Nullable String metricTags) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(id, title, shortTitle, imageUrl, videoUrl, isoDuration, startDate, genre, sponsor, metricTags);
  }
}
