/*
 * Gives the feedback screen typed access to the navigation graph's global actions. Each static
 * method forwards its arguments in the same order to the method of the same name on
 * NavGraphDirections and returns the action built there. No state is kept, and the private
 * constructor prevents instances.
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

public class SettingsFeedbackFragmentDirections {
  private SettingsFeedbackFragmentDirections() {
  }

  /**
   * Gender and match id are nullable and forwarded without checks.
   */
  @NonNull
  public static ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(@Nullable String gender,
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(gender, matchId);
  }

  /**
   * The article id, intro title and photo item are handed on as received.
   */
  @NonNull
  public static ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(@Nullable String articleId,
      @Nullable String introTitle, @Nullable ImageItemPhoto imageItemPhoto) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(articleId, introTitle, imageItemPhoto);
  }

  /**
   * Four nullable strings in a fixed order; swapping two would still compile.
   */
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
   * Only the gender value is forwarded.
   */
  @NonNull
  public static ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(@Nullable String gender) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(gender);
  }

  /**
   * Builds the stub action, which takes no arguments.
   */
  @NonNull
  public static ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * The boolean is primitive and so always has a value, unlike the nullable strings.
   */
  @NonNull
  public static ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(@Nullable String url,
      boolean singleuse) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(url, singleuse);
  }

  /**
   * Ten string parameters of the same type; the order must match NavGraphDirections exactly, since
   * a mismatch would still compile.
   */
  @NonNull
  public static ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(@Nullable String videoId,
      @Nullable String externalId, @Nullable String sourceId, @Nullable String duration,
      @Nullable String videoCategory, @Nullable String shareSubject, @Nullable String shareText,
      @Nullable String shareImageUrl, @Nullable String egNodeId, @Nullable String title) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, externalId, sourceId, duration, videoCategory, shareSubject, shareText, shareImageUrl, egNodeId, title);
  }
}
