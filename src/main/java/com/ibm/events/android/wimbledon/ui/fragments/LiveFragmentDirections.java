/*
 * Gives the live screen a local entry point to the app-wide navigation actions. Each method passes
 * its arguments unchanged, in the same order, to the like-named factory in NavGraphDirections. It
 * returns that action object without altering it.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class LiveFragmentDirections {
  /**
   * The constructor is private and empty, so the class only holds static methods and cannot be
   * instantiated.
   */
  private LiveFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String requestCode, @Nullable String matchesType) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(requestCode, matchesType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String requestcode, @Nullable String singleUrl,
      @Nullable ImageItemPhoto imageItem) {
    // imageItem is passed on as the object itself, while the single-photo variant below takes
    // caption and taxonomy as separate strings.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(requestcode, singleUrl, imageItem);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String requestcode, @Nullable String singleUrl, @Nullable String caption,
      @Nullable String taxonomy) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(requestcode, singleUrl, caption, taxonomy);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String requestCode, @Nullable String playerId) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(requestCode, playerId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String message) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(message);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // No arguments are passed on for this action.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String requestCode, boolean startCtaBooking) {
    // startCtaBooking is a primitive, so unlike the other parameters it cannot be null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(requestCode, startCtaBooking);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String url, @Nullable String tagId, @Nullable String aoId, @Nullable String imageId,
      @Nullable String lang, @Nullable String caption, @Nullable String courtId,
      @Nullable String matchIdent, @Nullable String videoId, @Nullable String courtName) {
    // All ten strings may be null and are forwarded by position. Swapping two of them at a call
    // site still compiles but sends the wrong values.
    return NavGraphDirections.actionGlobalVideoDetailActivity(url, tagId, aoId, imageId, lang, caption, courtId, matchIdent, videoId, courtName);
  }
}
