/*
 * Gives the change-password screen typed access to the navigation graph's global actions. Each
 * static method passes its arguments unchanged to the method of the same name on
 * NavGraphDirections and returns the action object built there. The private constructor keeps the
 * class a holder of static methods only.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalMatchInsightsActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPhotosDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPhotosSingleDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalPlayerDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalSlamtrackerActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalStubFragment;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalTicketsDetailActivity;
import com.ibm.events.android.wimbledon.NavGraphDirections.ActionGlobalVideoDetailActivity;

public class SettingsChangePasswordFragmentDirections {
  private SettingsChangePasswordFragmentDirections() {
  }

  /**
   * Both arguments are nullable and go through unchecked; any validation is left to
   * NavGraphDirections.
   */
  @NonNull
  public static ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(@Nullable String gender,
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(gender, matchId);
  }

  /**
   * The photo item is passed on as given, with no copy made here.
   */
  @NonNull
  public static ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(@Nullable String articleId,
      @Nullable String introTitle, @Nullable ImageItemPhoto imageItemPhoto) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(articleId, introTitle, imageItemPhoto);
  }

  @NonNull
  public static ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String url, @Nullable String articleDate, @Nullable String articleTitle,
      @Nullable String articleCopyright) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(url, articleDate, articleTitle, articleCopyright);
  }

  @NonNull
  public static ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(@Nullable String playerId,
      @Nullable String gender) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, gender);
  }

  /**
   * Takes only a gender value, which is forwarded as is.
   */
  @NonNull
  public static ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(@Nullable String gender) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(gender);
  }

  /**
   * The only action here with no arguments.
   */
  @NonNull
  public static ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * singleuse is a primitive boolean, so unlike the string arguments it cannot be null.
   */
  @NonNull
  public static ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(@Nullable String url,
      boolean singleuse) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(url, singleuse);
  }

  /**
   * All ten arguments are strings, so the compiler cannot catch a swapped pair; callers must keep
   * this exact order.
   */
  @NonNull
  public static ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(@Nullable String videoId,
      @Nullable String externalId, @Nullable String sourceId, @Nullable String duration,
      @Nullable String videoCategory, @Nullable String shareSubject, @Nullable String shareText,
      @Nullable String shareImageUrl, @Nullable String egNodeId, @Nullable String title) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, externalId, sourceId, duration, videoCategory, shareSubject, shareText, shareImageUrl, egNodeId, title);
  }
}
