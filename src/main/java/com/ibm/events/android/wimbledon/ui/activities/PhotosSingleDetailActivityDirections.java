/*
 * Static entry points for the navigation actions reachable from the single-photo detail screen.
 * Each method passes its arguments unchanged, in the same order, to the same-named factory on
 * NavGraphDirections and returns the action object it builds. No state is held, so the methods can
 * be called in any order.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class PhotosSingleDetailActivityDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PhotosSingleDetailActivityDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String match, @Nullable String metricsCall) {
      return NavGraphDirections.actionGlobalMatchInsightsActivity(match, metricsCall);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String id, @Nullable String label, @Nullable ImageItemPhoto photo) {
      return NavGraphDirections.actionGlobalPhotosDetailActivity(id, label, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String photo, @Nullable String caption, @Nullable String share,
      @Nullable String title) {
      // The argument order here matches the constructor of PhotosSingleDetailActivityArgs.Builder:
      // photo, caption, share, title.
      return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(photo, caption, share, title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String player, @Nullable String metricsCall) {
      return NavGraphDirections.actionGlobalPlayerDetailActivity(player, metricsCall);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String match) {
      return NavGraphDirections.actionGlobalSlamtrackerActivity(match);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
      return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketId, boolean isPickAndChooseReturns) {
      // The only action here taking a primitive. The boolean is passed through with no null case.
      return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketId, isPickAndChooseReturns);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String id, @Nullable String title, @Nullable String description, @Nullable String imageUrl,
      @Nullable String videoUrl, @Nullable String duration, @Nullable String date, @Nullable String shareUrl,
      @Nullable String tags, @Nullable String source) {
      // All ten strings are forwarded by position. Swapping two arguments at a call site still
      // compiles but mislabels the values.
      return NavGraphDirections.actionGlobalVideoDetailActivity(id, title, description, imageUrl, videoUrl, duration, date, shareUrl, tags, source);
  }
}
