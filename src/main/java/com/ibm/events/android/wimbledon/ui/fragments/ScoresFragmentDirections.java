/*
 * Gives the scores fragment a local entry point for each global navigation action. Every static
 * method forwards its arguments, unchanged and in the same order, to the matching
 * NavGraphDirections factory and returns the action object that factory builds. The class keeps no
 * state and cannot be instantiated, so it serves only as a holder for these forwarding methods.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

@SuppressWarnings("ALL")
public class ScoresFragmentDirections {
  /**
   * Private so nothing can create an instance; every member is static.
   */
  private ScoresFragmentDirections() {
  }

  /**
   * Both strings are nullable and reach NavGraphDirections without any check or conversion.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String videoActive, @Nullable String videoPosition) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(videoActive, videoPosition);
  }

  /**
   * imageItemPhoto is the only argument here that is not a string. All three arguments are
   * forwarded exactly as received.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String photosArticleItemJson, @Nullable String signedInSchemeKey,
      @Nullable ImageItemPhoto imageItemPhoto) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(photosArticleItemJson, signedInSchemeKey, imageItemPhoto);
  }

  /**
   * Three of the four arguments are plain strings. Their order must match NavGraphDirections,
   * because a swap would still compile.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String slideShowName, @Nullable String singleCollectionItemJson,
      @Nullable String signedInSchemeKey, @Nullable String videoInstanceId) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(slideShowName, singleCollectionItemJson, signedInSchemeKey, videoInstanceId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerCode, @Nullable String signedInSchemeKey) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerCode, signedInSchemeKey);
  }

  /**
   * Takes a single nullable string and returns the action NavGraphDirections builds from it.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String videoActive) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(videoActive);
  }

  /**
   * Needs no arguments. It returns whatever action NavGraphDirections.actionGlobalStubFragment
   * produces.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * isTokenUrl is a primitive boolean, so unlike ticketUrl it can never be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketUrl, boolean isTokenUrl) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketUrl, isTokenUrl);
  }

  /**
   * All ten arguments are nullable strings of one type, so the compiler cannot catch two that are
   * swapped. The call keeps the exact order NavGraphDirections declares, and a change to that
   * order there has to be mirrored here.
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
