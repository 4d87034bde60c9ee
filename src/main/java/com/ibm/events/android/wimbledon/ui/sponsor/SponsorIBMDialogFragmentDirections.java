/*
 * Exposes the navigation actions for the sponsor dialog by handing every argument straight to the
 * matching NavGraphDirections method and returning what it returns. Each action is a global one,
 * so the same direction objects come back from any screen in the graph. This class keeps no state
 * and adds no checks of its own.
 */
package com.ibm.events.android.wimbledon.ui.sponsor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class SponsorIBMDialogFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SponsorIBMDialogFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String url, @Nullable String scoreMatchId) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(url, scoreMatchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String flickrgalleryid, @Nullable String contentLocation,
      @Nullable ImageItemPhoto content) {
    // The arguments keep their order when forwarded; the two String parameters would still compile
    // if swapped, but each would carry the other's value.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(flickrgalleryid, contentLocation, content);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String url, @Nullable String contentLocation, @Nullable String imageUrl,
      @Nullable String description) {
    // All four parameters are Strings, so only their position keeps url, contentLocation, imageUrl
    // and description apart.
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(url, contentLocation, imageUrl, description);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String heading) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, heading);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String scoreTennisScreenId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(scoreTennisScreenId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action takes no arguments, unlike every other method here.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketIconId, boolean templatized) {
    // templatized is a primitive boolean, so unlike the other arguments in this class it cannot be
    // null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketIconId, templatized);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String id, @Nullable String title, @Nullable String videoId,
      @Nullable String type, @Nullable String description, @Nullable String imageUrl,
      @Nullable String date, @Nullable String courtName, @Nullable String duration,
      @Nullable String playerIds) {
    // Ten nullable Strings are forwarded in the order they are declared, and the compiler will not
    // catch a reordering among them.
    return NavGraphDirections.actionGlobalVideoDetailActivity(id, title, videoId, type, description, imageUrl, date, courtName, duration, playerIds);
  }
}
