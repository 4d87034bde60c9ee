/*
 * Supplies the tickets-detail screen with static factories for the globally declared navigation
 * actions. Every method forwards its arguments untouched, in the same order, to the
 * NavGraphDirections factory of the same name. The returned object carries the action id and the
 * argument values, and this class adds nothing to it. No fields exist, so calls are independent of
 * one another.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class TicketsDetailFragmentDirections {
  /**
   * The private constructor keeps the class as a pure holder of static factories that is never
   * instantiated.
   */
  private TicketsDetailFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String matchTitle) {
    // Null values are accepted and passed on as they are. How a missing value is treated is left
    // to the NavGraphDirections type.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, matchTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String albumId, @Nullable String title, @Nullable ImageItemPhoto photo) {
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
    // A single nullable string is all that this action takes.
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action takes no arguments, so the call only obtains the action object.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String categoryId, boolean fromChat) {
    // The boolean is primitive and always has a value, while categoryId may be null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(categoryId, fromChat);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String itemId, @Nullable String tempId, @Nullable String tdivId,
      @Nullable String title, @Nullable String image, @Nullable String videoUrl,
      @Nullable String subtitles, @Nullable String haEtId, @Nullable String pubtimeId,
      @Nullable String pubupdateTime) {
    // The ten strings are passed strictly by position. Reordering them here without changing the
    // NavGraphDirections parameters would swap which argument each value fills.
    return NavGraphDirections.actionGlobalVideoDetailActivity(itemId, tempId, tdivId, title, image, videoUrl, subtitles, haEtId, pubtimeId, pubupdateTime);
  }
}
