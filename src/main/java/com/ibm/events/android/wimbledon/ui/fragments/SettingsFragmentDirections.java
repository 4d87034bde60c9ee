/*
 * Builds the NavDirections objects that a settings screen hands to navigation to reach other
 * destinations. Most factories wrap one fixed action id in ActionOnlyNavDirections and carry no
 * arguments. The global factories pass their arguments unchanged to NavGraphDirections. The player
 * action returns its own mutable object: an optional filterOne is kept in a name-keyed map until
 * navigation calls getArguments, which turns it into a Bundle.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.wimbledon.NavGraphDirections;
import com.ibm.events.android.wimbledon.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * A private constructor, so this class is only a holder for static factories and is never
   * instantiated.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentToPlayerFragment actionSettingsFragmentToPlayerFragment() {
    // Each call gives a new instance with no filterOne set. Callers can chain setFilterOne before
    // navigating; if they don't, getArguments still puts a null filterOne in the Bundle.
    return new ActionSettingsFragmentToPlayerFragment();
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSettingsAlertsFragment() {
    // ActionOnlyNavDirections carries only the action id, and its getArguments gives an empty
    // Bundle, so the target gets no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAlertsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSettingsAppFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsAppFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSettingsFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsFeedbackFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToRegistrationActivity() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_registrationActivity);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToOnboardingActivity() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_onboardingActivity);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSettingsChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsChangePasswordFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_HomeFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String ticketId, boolean onboardingEnabled) {
    // Global actions delegate to NavGraphDirections, so this screen reaches those destinations
    // with the same argument set as anywhere else. Nullable values pass through without checks.
    return NavGraphDirections.actionGlobalTicketsDetailActivity(ticketId, onboardingEnabled);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String playerNationality) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId, playerNationality);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String imageId, @Nullable String albumId, @Nullable String itemId,
      @Nullable String tagType) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(imageId, albumId, itemId, tagType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String imageId, @Nullable String albumId,
      @Nullable ImageItemPhoto response) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(imageId, albumId, response);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String matchId, @Nullable String matchName) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(matchId, matchName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String videoTitle, @Nullable String videoDescription,
      @Nullable String urlLocation, @Nullable String imageUrl, @Nullable String duration,
      @Nullable String onlineDate, @Nullable String publishingDate,
      @Nullable String videoType, @Nullable String videoLabel) {
    // All ten parameters are Strings, so a swapped pair still compiles but sends the wrong values.
    // The order must match the NavGraphDirections signature exactly.
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId, videoTitle, videoDescription, urlLocation, imageUrl, duration, onlineDate, publishingDate, videoType, videoLabel);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String eventUuid) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(eventUuid);
  }

  public static class ActionSettingsFragmentToPlayerFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Whether a key is present, and not only its value, affects
     * equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsFragmentToPlayerFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSettingsFragmentToPlayerFragment setFilterOne(@Nullable String filterOne) {
      // Putting null still adds the key, so an explicit null differs in equals from never calling
      // the setter, even though both give the same Bundle and hash code.
      this.arguments.put("filterOne", filterOne);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_playerFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch and the else below both write the "filterOne" key, so the receiving side
      // always finds it present, holding null when it was never set.
      if (arguments.containsKey("filterOne")) {
        String filterOne = (String) arguments.get("filterOne");
        __result.putString("filterOne", filterOne);
      } else {
      __result.putString("filterOne", null);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToPlayerFragment that = (ActionSettingsFragmentToPlayerFragment) object;
      // Presence is compared before the value, because getFilterOne returns null both for "unset"
      // and for "set to null".
      if (arguments.containsKey("filterOne") != that.arguments.containsKey("filterOne")) {
        return false;
      }
      // A null-safe comparison: two nulls count as equal, and calling equals on a null value is
      // avoided.
      if (getFilterOne() != null ? !getFilterOne().equals(that.getFilterOne()) : that.getFilterOne() != null) {
        return false;
      }
      // Every instance returns the same constant action id, so this check only matters for
      // consistency with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with filterOne null, result becomes 31*1+0 = 31, and the next line gives
      // 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getFilterOne() != null ? getFilterOne().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFilterOne() {
      // A missing key and a stored null both come back as null here.
      return (String) arguments.get("filterOne");
    }

    @Override
    public String toString() {
      // Includes the action id and the current filterOne value; an unset argument shows as "null".
      return "ActionSettingsFragmentToPlayerFragment(actionId=" + getActionId() + "){"
          + "filterOne=" + getFilterOne()
          + "}";
    }
  }
}
