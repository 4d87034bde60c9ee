/*
 * Safe Args navigation actions for the news index screen. Only the news-detail action is built
 * here: it keeps four nullable strings in a map, which can be changed with chained setters. Every
 * other factory forwards unchanged to NavGraphDirections, so the arguments of those actions are
 * handled there. A caller builds an action and passes it to a NavController, which reads
 * getActionId and getArguments.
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

public class NewsIndexFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private NewsIndexFragmentDirections() {
  }

  @NonNull
  public static ActionNewsIndexFragmentToNewsDetailFragment actionNewsIndexFragmentToNewsDetailFragment(
      @Nullable String url, @Nullable String title, @Nullable String share, @Nullable String id) {
    // The constructor stores all four keys even when a value is null. So every key is present from
    // the start, and getArguments always writes four entries.
    return new ActionNewsIndexFragmentToNewsDetailFragment(url, title, share, id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String eventId, @Nullable String matchId) {
    // This and the methods below let callers on this screen reach the global actions from one
    // class, without naming NavGraphDirections.
    return NavGraphDirections.actionGlobalMatchInsightsActivity(eventId, matchId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String photoset, @Nullable String event, @Nullable ImageItemPhoto initialItem) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(photoset, event, initialItem);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String contentId, @Nullable String url, @Nullable String thumbnail,
      @Nullable String event) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(contentId, url, thumbnail, event);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerImageId, @Nullable String slug) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerImageId, slug);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String id) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String url, boolean openInWebview) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(url, openInWebview);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String id, @Nullable String category, @Nullable String openingScreen,
      @Nullable String URL, @Nullable String mediaId, @Nullable String mediaType,
      @Nullable String uriProgramme, @Nullable String source, @Nullable String category2,
      @Nullable String category3) {
    // All ten parameters are Strings, so a swapped argument still compiles. The order must match
    // NavGraphDirections exactly.
    return NavGraphDirections.actionGlobalVideoDetailActivity(id, category, openingScreen, URL, mediaId, mediaType, uriProgramme, source, category2, category3);
  }

  public static class ActionNewsIndexFragmentToNewsDetailFragment implements NavDirections {
    /**
     * A raw map from argument name to a String or null; its keys become the Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewsIndexFragmentToNewsDetailFragment(@Nullable String url, @Nullable String title,
        @Nullable String share, @Nullable String id) {
      this.arguments.put("url", url);
      this.arguments.put("title", title);
      this.arguments.put("share", share);
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionNewsIndexFragmentToNewsDetailFragment setUrl(@Nullable String url) {
      // Overwrites the stored value and returns this for chaining; passing null stores null and
      // does not remove the key.
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionNewsIndexFragmentToNewsDetailFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNewsIndexFragmentToNewsDetailFragment setShare(@Nullable String share) {
      this.arguments.put("share", share);
      return this;
    }

    @NonNull
    public ActionNewsIndexFragmentToNewsDetailFragment setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call. Because the constructor put every key, each
      // containsKey check passes, and null values go in as null strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("share")) {
        String share = (String) arguments.get("share");
        __result.putString("share", share);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation-graph resource id that the NavController uses to pick the destination for
      // this action.
      return R.id.action_newsIndexFragment_to_newsDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      // The key is always present, so null here means the caller passed null.
      return (String) arguments.get("url");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getShare() {
      return (String) arguments.get("share");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only if, for each argument, key presence and value match, and the
      // action ids match.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewsIndexFragmentToNewsDetailFragment that = (ActionNewsIndexFragmentToNewsDetailFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("share") != that.arguments.containsKey("share")) {
        return false;
      }
      if (getShare() != null ? !getShare().equals(that.getShare()) : that.getShare() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Starts at 1 and multiplies by 31 per field, with null counting as 0, which keeps it
      // consistent with equals. With all four values null the result is 31^5 + actionId = 28629151
      // + actionId, and int overflow wraps silently.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all four values, for logging.
      return "ActionNewsIndexFragmentToNewsDetailFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + ", share=" + getShare()
          + ", id=" + getId()
          + "}";
    }
  }
}
