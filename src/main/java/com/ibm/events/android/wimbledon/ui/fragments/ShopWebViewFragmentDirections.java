/*
 * Gives the shop web view screen a way to build the app's global navigation actions without naming
 * the shared graph class. Each static method passes its arguments unchanged and in the same order
 * to the matching NavGraphDirections factory and returns that action object. The caller then hands
 * the object to a navigation controller.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;

public class ShopWebViewFragmentDirections {
  /**
   * The private constructor blocks instantiation, so callers use only the static methods.
   */
  private ShopWebViewFragmentDirections() {
  }

  /**
   * The two ids are nullable, so a caller may omit either one without this method rejecting the
   * call.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String sportId, @Nullable String matchId) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(sportId, matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String itemId, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(itemId, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String itemId, @Nullable String albumCode, @Nullable String title,
      @Nullable String url) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(itemId, albumCode, title, url);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String itemId, @Nullable String title) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(itemId, title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String itemId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(itemId);
  }

  /**
   * This is the only action here that takes no arguments.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * forChildren is a primitive boolean and always carries a value, while priceRange may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String priceRange, boolean forChildren) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(priceRange, forChildren);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String categoryId, @Nullable String categoryLabelId,
      @Nullable String categoryLabel, @Nullable String assetId, @Nullable String tags,
      @Nullable String duration, @Nullable String title, @Nullable String shortId,
      @Nullable String snippet) {
    // All ten arguments are Strings and are passed by position. Swapping two of them still
    // compiles but sends the wrong values to the target screen.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, categoryId, categoryLabelId, categoryLabel, assetId, tags, duration, title, shortId, snippet);
  }
}
