/*
 * Static factory methods that give this activity access to the navigation graph's global actions.
 * Each method forwards its arguments unchanged, in the same order, to the same-named method on
 * NavGraphDirections and returns that method's action object. The actions cover match insights,
 * photo detail, single photo, player detail, slam tracker, a stub fragment, tickets detail and
 * video detail.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class WeatherForecastActivityDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private WeatherForecastActivityDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String loginText) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, loginText);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String albumId, @Nullable String albumName, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(albumId, albumName, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String albumId, @Nullable String albumName, @Nullable String uri,
      @Nullable String subtitle) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(albumId, albumName, uri, subtitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String templateId, @Nullable String playerId) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(templateId, playerId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String conditionTitle) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(conditionTitle);
  }

  /**
   * Takes no arguments because the stub fragment action carries none.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * sessionExpired is a primitive boolean and so, unlike the ticket id, it can't be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketId, boolean sessionExpired) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketId, sessionExpired);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoTitle, @Nullable String uri, @Nullable String thumbLink,
      @Nullable String videoLink, @Nullable String videoDate, @Nullable String duration,
      @Nullable String category, @Nullable String summary, @Nullable String videoId,
      @Nullable String matchTitle) {
    // The ten strings are positional and all of the same type, so a caller that swaps two of them
    // gets no compile error.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoTitle, uri, thumbLink, videoLink, videoDate, duration, category, summary, videoId, matchTitle);
  }
}
