/*
 * Gives code in the match tracker activity the navigation graph's global actions. Each static
 * method passes its arguments straight to the NavGraphDirections factory of the same name and
 * returns that factory's action object. The methods and parameter lists match
 * RegistrationActivityDirections one for one, since both wrap the same NavGraphDirections calls.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class SlamTrackerActivityDirections {
  /**
   * Private so no instance is ever created; only the static methods are used.
   */
  private SlamTrackerActivityDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String source) {
    // Arguments keep their order and values; null is passed on as null.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, source);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String description, @Nullable String imgUrl, @Nullable ImageItemPhoto photo) {
    // The ImageItemPhoto is passed by reference along with the two strings.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(description, imgUrl, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String description, @Nullable String imgUrl, @Nullable String title,
      @Nullable String id) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(description, imgUrl, title, id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String source) {
    // playerId and source are both nullable and forwarded with no validation here.
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, source);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // Takes no arguments, so it can be called without any state from the activity.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketId, boolean showPoorConnection) {
    // The flag is a primitive, so callers must always choose true or false; there is no null
    // option.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketId, showPoorConnection);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String videoCategory, @Nullable String title,
      @Nullable String description, @Nullable String videoThumbUrl, @Nullable String videoUrl,
      @Nullable String source, @Nullable String videoFlag, @Nullable String id,
      @Nullable String category) {
    // Ten string arguments passed by position. Because every one is a String, a swapped pair at a
    // call site compiles but ends up under the wrong argument names.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, videoCategory, title, description, videoThumbUrl, videoUrl, source, videoFlag, id, category);
  }
}
