/*
 * Gives the ticket-resale web-view screen static factories for the navigation actions declared
 * globally in the nav graph. Each method passes its arguments unchanged and in the same order to
 * the matching NavGraphDirections factory and returns that object. The destination, the argument
 * keys and any defaults therefore all come from NavGraphDirections. No state is kept, so the
 * methods can be called in any order.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class TicketResaleWebviewFragmentDirections {
  /**
   * The constructor is private because the class only holds static factories and is never
   * instantiated.
   */
  private TicketResaleWebviewFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String matchTitle) {
    // Both strings may be null. They are handed on as they are, with no check or defaulting here.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, matchTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String albumId, @Nullable String title, @Nullable ImageItemPhoto photo) {
    // The photo object is forwarded by reference together with the two strings. Whatever
    // NavGraphDirections does with it decides how it reaches the destination.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(albumId, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String albumId, @Nullable String postId, @Nullable String screen,
      @Nullable String albumTitle) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(albumId, postId, screen, albumTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerName) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String categoryId, boolean fromChat) {
    // fromChat is a primitive boolean, so unlike the strings it always carries a value, either
    // true or false.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(categoryId, fromChat);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String itemId, @Nullable String tempId, @Nullable String tdivId,
      @Nullable String title, @Nullable String image, @Nullable String videoUrl,
      @Nullable String subtitles, @Nullable String haEtId, @Nullable String pubtimeId,
      @Nullable String pubupdateTime) {
    // All ten strings are matched by position alone. Their order here must stay in step with the
    // NavGraphDirections parameter list, or a value would arrive under the wrong argument.
    return NavGraphDirections.actionGlobalVideoDetailActivity(itemId, tempId, tdivId, title, image, videoUrl, subtitles, haEtId, pubtimeId, pubupdateTime);
  }
}
