/*
 * Gives the settings alerts fragment a local entry point for each global navigation action. Every
 * static method passes its arguments, unchanged and in the same order, to the matching
 * NavGraphDirections factory and returns the action object it builds. The class keeps no state and
 * cannot be instantiated.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

@SuppressWarnings("ALL")
public class SettingsAlertsFragmentDirections {
  /**
   * Private constructor; the class is only a holder of static methods.
   */
  private SettingsAlertsFragmentDirections() {
  }

  /**
   * Both strings may be null. They are forwarded without checks.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String videoActive, @Nullable String videoPosition) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(videoActive, videoPosition);
  }

  /**
   * Forwards two strings and an ImageItemPhoto exactly as received; none of them is validated.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String photosArticleItemJson, @Nullable String signedInSchemeKey,
      @Nullable ImageItemPhoto imageItemPhoto) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(photosArticleItemJson, signedInSchemeKey, imageItemPhoto);
  }

  /**
   * Four arguments, three of them strings of one type. Their order must match NavGraphDirections,
   * since a swap would compile.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String slideShowName, @Nullable String singleCollectionItemJson,
      @Nullable String signedInSchemeKey, @Nullable String videoInstanceId) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(slideShowName, singleCollectionItemJson, signedInSchemeKey, videoInstanceId);
  }

  /**
   * playerCode and signedInSchemeKey pass straight through, in that order.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerCode, @Nullable String signedInSchemeKey) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerCode, signedInSchemeKey);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String videoActive) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(videoActive);
  }

  /**
   * Takes no arguments and returns the action NavGraphDirections builds.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * ticketUrl may be null; isTokenUrl is a primitive and always carries true or false.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketUrl, boolean isTokenUrl) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketUrl, isTokenUrl);
  }

  /**
   * All ten arguments are nullable strings, so the type system cannot detect reordering. The
   * argument order here must stay in step with NavGraphDirections.actionGlobalVideoDetailActivity.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoEventInstanceId, @Nullable String videoInstanceId,
      @Nullable String videoItemType, @Nullable String videoItemEventId,
      @Nullable String videoItemEventStatus, @Nullable String videoCardIndex,
      @Nullable String videoItemVideoType, @Nullable String videoClipState,
      @Nullable String videoClipStreamURL, @Nullable String videoClipMZVideoId) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoEventInstanceId, videoInstanceId, videoItemType, videoItemEventId, videoItemEventStatus, videoCardIndex, videoItemVideoType, videoClipState, videoClipStreamURL, videoClipMZVideoId);
  }
}
