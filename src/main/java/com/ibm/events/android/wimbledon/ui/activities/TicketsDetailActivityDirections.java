/*
 * Builds navigation actions for the tickets detail screen, giving a static factory for each global
 * action in the app's navigation graph. Every method forwards its arguments unchanged and in the
 * same order to the matching NavGraphDirections factory and returns that action object. Callers
 * can then start any global destination from this screen without referring to the shared graph
 * class. The class holds no state.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class TicketsDetailActivityDirections {
  /**
   * The private constructor keeps this a holder of static methods only.
   */
  private TicketsDetailActivityDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String cid, @Nullable String pn) {
    // Both strings are marked nullable, so callers may pass null for either and it reaches
    // NavGraphDirections as is.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(cid, pn);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String cid, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(cid, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String cid, @Nullable String championshipName, @Nullable String drillName,
      @Nullable String contentId) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(cid, championshipName,
        drillName, contentId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String cid, @Nullable String cn) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(cid, cn);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String cn) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(cn);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action carries no arguments, so there is nothing to forward.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String url, boolean addToNavigationHistory) {
    // addToNavigationHistory is a primitive boolean, so unlike url it can never be null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(url, addToNavigationHistory);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String currentVideoId, @Nullable String videoSource, @Nullable String day,
      @Nullable String championshipName, @Nullable String courtName, @Nullable String p1Name,
      @Nullable String p1TickerCode, @Nullable String p2Name, @Nullable String p2TickerCode,
      @Nullable String streamUrl) {
    // All ten arguments are Strings, so swapping two still compiles; the order here must match the
    // NavGraphDirections signature exactly.
    return NavGraphDirections.actionGlobalVideoDetailActivity(currentVideoId, videoSource, day,
        championshipName, courtName, p1Name, p1TickerCode, p2Name, p2TickerCode, streamUrl);
  }
}
