/*
 * Supplies the navigation actions for the poor-connection screen. Most methods are thin
 * pass-throughs to the global actions in NavGraphDirections, and one local action leads to the
 * home screen. Each method builds a new directions object from its arguments and keeps no state,
 * so the call order does not matter.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.R;

public class PoorConnectionFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factories.
   */
  private PoorConnectionFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String url, @Nullable String pbpo) {
    // Both strings may be null and are forwarded without any check here.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(url, pbpo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String id, @Nullable String subId, @Nullable ImageItemPhoto photo) {
    // The photo object is forwarded by reference together with the two ids.
    return NavGraphDirections.actionGlobalPhotosDetailActivity(id, subId, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String id, @Nullable String subId, @Nullable String transKey, @Nullable String photo) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(id, subId, transKey, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerName) {
    // The player id and the name are forwarded as given, and this method does not check them
    // against each other.
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String id) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    // This action takes no arguments, so it can be built without any data.
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticket, boolean ballotPhase) {
    // ballotPhase is a primitive boolean, so it cannot be null, unlike the ticket string.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticket, ballotPhase);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String url, @Nullable String documentId, @Nullable String id,
      @Nullable String onDemandId, @Nullable String voiceOverId, @Nullable String courtId,
      @Nullable String categories, @Nullable String title, @Nullable String date,
      @Nullable String thumbnailUrl) {
    // The ten String values are positional. Swapping two of them at a call site compiles, but the
    // values then reach the wrong arguments.
    return NavGraphDirections.actionGlobalVideoDetailActivity(url, documentId, id, onDemandId, voiceOverId, courtId, categories, title, date, thumbnailUrl);
  }

  @NonNull
  public static NavDirections actionPoorConnectionFragmentToHomeFragment() {
    // This action carries only the action id from R. The home destination receives no arguments
    // from it, which differs from the global actions above.
    return new ActionOnlyNavDirections(R.id.action_poorConnectionFragment_to_homeFragment);
  }
}
