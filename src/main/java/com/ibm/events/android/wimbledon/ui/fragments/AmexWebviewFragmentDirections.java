/*
 * Gives the web-view fragment access to the graph-wide navigation actions: each static method
 * passes its arguments straight to the matching NavGraphDirections method and returns that result
 * unchanged. The screen has no local actions, so the destinations, action ids and argument keys
 * are all defined in NavGraphDirections.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class AmexWebviewFragmentDirections {
  /**
   * Static access only; the private constructor prevents instances.
   */
  private AmexWebviewFragmentDirections() {
  }

  /**
   * No null checks are made here; both arguments go through as given, and NavGraphDirections
   * decides how a null is handled.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String tab) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, tab);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String id, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(id, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String id, @Nullable String amid, @Nullable String title,
      @Nullable String shareImage) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(id, amid, title, shareImage);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerAmid, @Nullable String playerId) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerAmid, playerId);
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

  /**
   * hideTitle is a primitive boolean, so unlike the other arguments here it cannot be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String env, boolean hideTitle) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(env, hideTitle);
  }

  /**
   * All ten arguments are nullable Strings matched by position, so a swapped pair compiles without
   * complaint; keep this order the same as in NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String id, @Nullable String amid, @Nullable String title,
      @Nullable String subTitle, @Nullable String assetType, @Nullable String tracking,
      @Nullable String shareImage, @Nullable String shareUrl, @Nullable String videoTitle,
      @Nullable String playerLabel) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(id, amid, title, subTitle, assetType, tracking, shareImage, shareUrl, videoTitle, playerLabel);
  }
}
