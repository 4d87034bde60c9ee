/*
 * Static factories for the navigation actions available from the tickets master screen. Two
 * actions belong to this screen alone and are built here from their ids. The others are declared
 * globally and forwarded unchanged to NavGraphDirections. The local actions carry only an action
 * id with no arguments, while the forwarded ones return NavGraphDirections types that hold the
 * given values. Nothing is stored between calls.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.R;

public class TicketsMasterFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and is used only through its
   * static methods.
   */
  private TicketsMasterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTicketsMasterFragmentToPoorConnectionFragment() {
    // ActionOnlyNavDirections wraps just the action id from R, so the poor-connection destination
    // receives no arguments. Passing data would need a directions type that carries arguments.
    return new ActionOnlyNavDirections(R.id.action_ticketsMasterFragment_to_poorConnectionFragment);
  }

  @NonNull
  public static NavDirections actionTicketsMasterFragmentToTicketsDetailFragment() {
    // This follows the same pattern for the move to the tickets detail fragment. The id has to
    // name an action reachable from the current destination, or navigating with it fails at
    // runtime.
    return new ActionOnlyNavDirections(R.id.action_ticketsMasterFragment_to_ticketsDetailFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String matchTitle) {
    // From here on, each global action just delegates to NavGraphDirections with the arguments in
    // their given order.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, matchTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String albumId, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(albumId, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String albumId, @Nullable String postId, @Nullable String screen,
      @Nullable String albumTitle) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(albumId, postId, screen, albumTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerName) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action has no arguments, so nothing is passed along.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String categoryId, boolean fromChat) {
    // fromChat is primitive and so always has a value. categoryId may be null.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(categoryId, fromChat);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String title, @Nullable String description,
      @Nullable String thumbnail, @Nullable String time, @Nullable String date,
      @Nullable String date1, @Nullable String relatedCategory, @Nullable String mediaUrl,
      @Nullable String captionUrl) {
    // The parameter names differ from those used for this action on the other screens, but
    // arguments are matched only by position. The first value always lands in the factory's first
    // slot, whatever it is called here.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, title, description, thumbnail, time, date, date1, relatedCategory, mediaUrl, captionUrl);
  }
}
