/*
 * Exposes, for the web view screen, the global navigation actions defined in NavGraphDirections.
 * Each static method passes its arguments, in the same order, to the NavGraphDirections method of
 * the same name. It then returns the action object that navigation code uses to move to the target
 * screen.
 */
package com.ibm.events.android.wimbledon.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class WebViewFragmentDirections {
  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private WebViewFragmentDirections() {
  }

  /**
   * Both arguments are Strings, so swapping itemId and assetName still compiles; the positions
   * must match the NavGraphDirections signature.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String itemId, @Nullable String assetName) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(itemId, assetName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String itemId, @Nullable String sortChoice,
      @Nullable ImageItemPhoto imageItemPhoto) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(itemId, sortChoice, imageItemPhoto);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String itemId, @Nullable String assetTags, @Nullable String imageAssetName,
      @Nullable String imageAnalytics) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(itemId, assetTags, imageAssetName, imageAnalytics);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String itemId, @Nullable String assetName) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(itemId, assetName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String assetName) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(assetName);
  }

  /**
   * Takes no arguments, so the stub destination is reached without passing any data.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * debug is a primitive boolean, so unlike the String arguments it can never be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String itemId, boolean debug) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(itemId, debug);
  }

  /**
   * Takes ten nullable Strings passed by position, isUmpire included, so a reordering still
   * compiles and carries values into the wrong arguments. Keep this list aligned with
   * NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String assetType, @Nullable String assetTypeId, @Nullable String assetTitle,
      @Nullable String assetDate, @Nullable String assetAnalytics, @Nullable String imageUrl,
      @Nullable String assetLinkUrl, @Nullable String assetLinkUrlPlatform,
      @Nullable String isUmpire, @Nullable String assetDateOf) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(assetType, assetTypeId, assetTitle, assetDate, assetAnalytics, imageUrl, assetLinkUrl, assetLinkUrlPlatform, isUmpire, assetDateOf);
  }
}
