/*
 * Builds navigation requests for the all-videos index screen: one local action to the video
 * category screen, which carries a required category title, and static methods that forward to the
 * graph-wide actions in NavGraphDirections so this screen can reach them through one class. A
 * caller passes the returned NavDirections to a NavController, which reads getActionId and
 * getArguments to pick the destination and fill in its arguments. The local action keeps its
 * single argument in a raw map under "category_title", the same key it writes into the Bundle, so
 * the receiving screen must read that key.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.R;

import java.util.HashMap;

/**
 * Holds static factories only; the private constructor keeps it from being instantiated.
 */
public class AllVideosIndexFragmentDirections {
  private AllVideosIndexFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException on a null title, so every action returned here already holds
   * the "category_title" key.
   */
  @NonNull
  public static ActionAllVideosIndexFragmentToVideoCategoryFragment actionAllVideosIndexFragmentToVideoCategoryFragment(
      @NonNull String categoryTitle) {
    return new ActionAllVideosIndexFragmentToVideoCategoryFragment(categoryTitle);
  }

  /**
   * Forwards its arguments unchanged; the returned object, its action id and its argument keys all
   * come from NavGraphDirections, so changes to them belong there.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String tab) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, tab);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String id, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(id, title, photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String id, @Nullable String amid, @Nullable String title,
      @Nullable String shareImage) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(id, amid, title, shareImage);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerAmid, @Nullable String playerId) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerAmid, playerId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String matchId) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  /**
   * hideTitle is a primitive boolean, so unlike the other arguments in this class it can never be
   * null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String env, boolean hideTitle) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(env, hideTitle);
  }

  /**
   * All ten arguments are nullable Strings passed by position, so swapping two of them still
   * compiles; keep this order in step with NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String id, @Nullable String amid, @Nullable String title,
      @Nullable String subTitle, @Nullable String assetType, @Nullable String tracking,
      @Nullable String shareImage, @Nullable String shareUrl, @Nullable String videoTitle,
      @Nullable String playerLabel) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(id, amid, title, subTitle, assetType, tracking, shareImage, shareUrl, videoTitle, playerLabel);
  }

  /**
   * Action to the category screen. It can be changed through setCategoryTitle, and it compares by
   * title and action id, so two actions built with the same title are equal and hash alike.
   */
  public static class ActionAllVideosIndexFragmentToVideoCategoryFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the title is read back with an unchecked cast, so only
     * Strings may be stored under "category_title".
     */
    private final HashMap arguments = new HashMap();

    private ActionAllVideosIndexFragmentToVideoCategoryFragment(@NonNull String categoryTitle) {
      // The @NonNull annotation is not enforced at runtime for Java callers, so this explicit
      // check is what keeps a null title out.
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_title", categoryTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAllVideosIndexFragmentToVideoCategoryFragment setCategoryTitle(
        @NonNull String categoryTitle) {
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the entry in place and returns this same instance for chaining, so every holder
      // of the earlier reference sees the new title.
      this.arguments.put("category_title", categoryTitle);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the NavController resolves the
      // destination from it.
      return R.id.action_allVideosIndexFragment_to_videoCategoryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both write paths store the key, so this guard always passes in practice; each call copies
      // the title into a new Bundle.
      if (arguments.containsKey("category_title")) {
        String categoryTitle = (String) arguments.get("category_title");
        __result.putString("category_title", categoryTitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryTitle() {
      // Never null in practice, because both the constructor and the setter reject null.
      return (String) arguments.get("category_title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAllVideosIndexFragmentToVideoCategoryFragment that = (ActionAllVideosIndexFragmentToVideoCategoryFragment) object;
      // Checks key presence before the value, so an absent key and a key mapped to null are told
      // apart; titles are then compared with a null-safe equals, and the action ids last.
      if (arguments.containsKey("category_title") != that.arguments.containsKey("category_title")) {
        return false;
      }
      if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null title the result is 31 * (31 * 1 + 0) + actionId, that is 961 +
      // actionId; a non-null title replaces the 0 with its String hash.
      result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAllVideosIndexFragmentToVideoCategoryFragment(actionId=" + getActionId() + "){"
          + "categoryTitle=" + getCategoryTitle()
          + "}";
    }
  }
}
