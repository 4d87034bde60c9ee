/*
 * Supplies the navigation actions that can be started from the player screen. Each static method
 * passes its arguments unchanged to the NavGraphDirections factory of the same name and returns
 * that object for a NavController to follow. The class keeps no state, so the methods can be
 * called in any order.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class PlayerFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factories.
   */
  private PlayerFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String url, @Nullable String pbpo) {
    // Both strings may be null and are forwarded without any check here.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(url, pbpo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String id, @Nullable String subId, @Nullable ImageItemPhoto photo) {
    // The photo object is passed by reference along with the two ids.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(id, subId, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String id, @Nullable String subId, @Nullable String transKey, @Nullable String photo) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(id, subId, transKey, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerName) {
    // The id and the name are separate nullable values, and this method does not check that they
    // match.
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String id) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action takes no arguments, so callers need no data to build it.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticket, boolean ballotPhase) {
    // ballotPhase is a primitive, so unlike the other parameters here it can never be null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticket, ballotPhase);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String url, @Nullable String documentId, @Nullable String id,
      @Nullable String onDemandId, @Nullable String voiceOverId, @Nullable String courtId,
      @Nullable String categories, @Nullable String title, @Nullable String date,
      @Nullable String thumbnailUrl) {
    // All ten values are Strings passed by position. Swapping two of them at a call site still
    // compiles but sends the values to the wrong arguments.
    return NavGraphDirections.actionGlobalVideoDetailActivity(url, documentId, id, onDemandId, voiceOverId, courtId, categories, title, date, thumbnailUrl);
  }
}
