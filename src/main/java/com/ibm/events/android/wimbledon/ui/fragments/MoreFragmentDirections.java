/*
 * Builds the navigation requests that leave the More screen, each pairing one action resource id
 * with the argument Bundle its destination reads. Actions without arguments return an
 * ActionOnlyNavDirections, and global actions are handed on to NavGraphDirections. The remaining
 * actions return a nested class that keeps its arguments in a private per-instance map, exposes
 * chained setters, and turns the map into a Bundle only when getArguments is called. Setter calls
 * must therefore happen before getArguments is called, and some classes fill absent keys with
 * fixed defaults at that point.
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

@SuppressWarnings("unused")
public class MoreFragmentDirections {
  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private MoreFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections returns an empty Bundle from getArguments, so this action carries only
   * its id and passes no values to the registration destination.
   */
  @NonNull
  public static NavDirections actionMoreFragmentToRegistrationActivity(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_registrationActivity);
  }

  /**
   * Like the registration action, this one and the scores and live actions below differ only in
   * the resource id they wrap; giving any of them an argument would need a dedicated NavDirections
   * class like the nested ones further down.
   */
  @NonNull
  public static NavDirections actionMoreFragmentToHomeFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToScoresFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_scoresFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToLiveFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_liveFragment);
  }

  /**
   * All four values go into the map at construction, so each getter on the returned object can be
   * read at once; titleResId is stored as a plain int and is not checked against any resource
   * table here.
   */
  @NonNull
  public static ActionMoreFragmentToAZGuideFragment actionMoreFragmentToAZGuideFragment(
      @Nullable String url, boolean hideToolbar, int titleResId, boolean addBackButton) {
    return new ActionMoreFragmentToAZGuideFragment(url, hideToolbar, titleResId, addBackButton);
  }

  /**
   * Returns an object whose argument map starts empty; its getArguments still writes filterOne, as
   * null, unless setFilterOne is called on the result first.
   */
  @NonNull
  public static ActionMoreFragmentToPlayerFragment actionMoreFragmentToPlayerFragment(
      ) {
    return new ActionMoreFragmentToPlayerFragment();
  }

  /**
   * A null url is stored as a real map entry, so the Bundle still gets a "url" key, holding null,
   * instead of leaving the key out.
   */
  @NonNull
  public static ActionMoreFragmentToCatchupFragment actionMoreFragmentToCatchupFragment(
      @Nullable String url) {
    return new ActionMoreFragmentToCatchupFragment(url);
  }

  /**
   * The venue map, news index, tickets and all-videos actions below are argument-free in the same
   * way and differ only in the action id.
   */
  @NonNull
  public static NavDirections actionMoreFragmentToVenueMapFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_venueMapFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToNewsIndexFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_newsIndexFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToTicketsMasterFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_ticketsMasterFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToAllVideosIndexFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_allVideosIndexFragment);
  }

  /**
   * Same single-key shape as the catch-up action; only the action id and the returned class
   * differ.
   */
  @NonNull
  public static ActionMoreFragmentToPowerRankingsFragment actionMoreFragmentToPowerRankingsFragment(
      @Nullable String url) {
    return new ActionMoreFragmentToPowerRankingsFragment(url);
  }

  /**
   * Takes the same four arguments as the A-Z guide action, but the two result classes stay
   * distinct: equals checks the runtime class first, so equal argument values still do not make
   * them equal.
   */
  @NonNull
  public static ActionMoreFragmentToShopWebViewFragment actionMoreFragmentToShopWebViewFragment(
      @Nullable String url, boolean hideToolbar, int titleResId, boolean addBackButton) {
    return new ActionMoreFragmentToShopWebViewFragment(url, hideToolbar, titleResId, addBackButton);
  }

  /**
   * Needs no constructor argument; show_inbox falls back to false in getArguments when
   * setShowInbox is never called.
   */
  @NonNull
  public static ActionMoreFragmentToSettingsFragment actionMoreFragmentToSettingsFragment(
      ) {
    return new ActionMoreFragmentToSettingsFragment();
  }

  /**
   * Only url and title are fixed here; hideToolbar and addBackButton stay out of the map until
   * their setters run, and getArguments then supplies false and true for them.
   */
  @NonNull
  public static ActionMoreFragmentToTicketResaleWebviewFragment actionMoreFragmentToTicketResaleWebviewFragment(
      @Nullable String url, @Nullable String title) {
    return new ActionMoreFragmentToTicketResaleWebviewFragment(url, title);
  }

  /**
   * Same argument handling as the ticket resale action, with a different action id and class.
   */
  @NonNull
  public static ActionMoreFragmentToVirtualQueueWebviewFragment actionMoreFragmentToVirtualQueueWebviewFragment(
      @Nullable String url, @Nullable String title) {
    return new ActionMoreFragmentToVirtualQueueWebviewFragment(url, title);
  }

  /**
   * Passes through to the graph-wide factory so code on this screen can reach global actions
   * through this one class; all ten parameters are Strings, so swapping two in the forwarding call
   * would compile yet hand values to the wrong parameters.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVideoDetailActivity actionGlobalVideoDetailActivity(
      @Nullable String videoId, @Nullable String title, @Nullable String description,
      @Nullable String thumbnailUrl, @Nullable String streamUrl, @Nullable String date,
      @Nullable String duration, @Nullable String category, @Nullable String tags,
      @Nullable String shareUrl) {
    return NavGraphDirections.actionGlobalVideoDetailActivity(videoId,title,description,
        thumbnailUrl,streamUrl,date,duration,category,tags,shareUrl);
  }

  /**
   * Global actions from here down keep the parameter order of their NavGraphDirections
   * counterparts and add no logic of their own.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPlayerDetailActivity actionGlobalPlayerDetailActivity(
      @Nullable String playerId, @Nullable String name) {
    return NavGraphDirections.actionGlobalPlayerDetailActivity(playerId,name);
  }

  /**
   * The photo object is handed on as is from here; this method neither inspects it nor checks it
   * for null.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosDetailActivity actionGlobalPhotosDetailActivity(
      @Nullable String galleryId, @Nullable String title, @Nullable ImageItemPhoto photo) {
    return NavGraphDirections.actionGlobalPhotosDetailActivity(galleryId,title,photo);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPhotosSingleDetailActivity actionGlobalPhotosSingleDetailActivity(
      @Nullable String galleryId, @Nullable String photoId, @Nullable String title,
      @Nullable String imageUrl) {
    return NavGraphDirections.actionGlobalPhotosSingleDetailActivity(galleryId,photoId,title,imageUrl);
  }

  /**
   * hideToolbar is a primitive here, so unlike the String parameters it can never be null when
   * forwarded.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalTicketsDetailActivity actionGlobalTicketsDetailActivity(
      @Nullable String url, boolean hideToolbar) {
    return NavGraphDirections.actionGlobalTicketsDetailActivity(url,hideToolbar);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalStubFragment actionGlobalStubFragment() {
    return NavGraphDirections.actionGlobalStubFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalMatchInsightsActivity actionGlobalMatchInsightsActivity(
      @Nullable String url, @Nullable String category) {
    return NavGraphDirections.actionGlobalMatchInsightsActivity(url,category);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSlamtrackerActivity actionGlobalSlamtrackerActivity(
      @Nullable String url) {
    return NavGraphDirections.actionGlobalSlamtrackerActivity(url);
  }

  /**
   * Navigation request for the A-Z guide, holding url, hideToolbar, titleResId and addBackButton.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToAZGuideFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value; the constructor, setters, getters and getArguments
     * must all use the same key string, or a value is written under one name and never read back.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method; storing all four keys here is
     * what keeps the unboxing getters from meeting a missing entry.
     */
    private ActionMoreFragmentToAZGuideFragment(@Nullable String url, boolean hideToolbar,
        int titleResId, boolean addBackButton) {
      this.arguments.put("url", url);
      this.arguments.put("hideToolbar", hideToolbar);
      this.arguments.put("titleResId", titleResId);
      this.arguments.put("addBackButton", addBackButton);
    }

    /**
     * Replaces the stored url and returns this for chaining, for example factory(u, false, id,
     * true).setUrl(v) yields an object whose Bundle carries v.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToAZGuideFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    /**
     * The boolean is autoboxed into the map; the raw map type is why these setters suppress
     * unchecked warnings.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToAZGuideFragment setHideToolbar(boolean hideToolbar) {
      this.arguments.put("hideToolbar", hideToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToAZGuideFragment setTitleResId(int titleResId) {
      this.arguments.put("titleResId", titleResId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToAZGuideFragment setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so later setter calls are reflected in the next call
     * but never in a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each key is copied only when present; for this class all four are always present, since
      // the constructor stores them.
      if (this.arguments.containsKey("url")) {
        // Cast holds because only the constructor and setUrl put values under "url", and both take
        // a String.
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (this.arguments.containsKey("hideToolbar")) {
        // Unboxing is safe here because the containsKey check and the constructor together
        // guarantee a Boolean, not null, under this key.
        boolean hideToolbar = (boolean) this.arguments.get("hideToolbar");
        __outBundle.putBoolean("hideToolbar", hideToolbar);
      }
      if (this.arguments.containsKey("titleResId")) {
        // Stored as an Integer and written back with putInt, so the receiving side must read it as
        // an int.
        int titleResId = (int) this.arguments.get("titleResId");
        __outBundle.putInt("titleResId", titleResId);
      }
      if (this.arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) this.arguments.get("addBackButton");
        __outBundle.putBoolean("addBackButton", addBackButton);
      }
      return __outBundle;
    }

    /**
     * Fixed per class; equals and hashCode fold it in alongside the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_moreFragment_to_AZGuideFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      // Returns null both for an unset key and for a url stored as null; HashMap.get does not tell
      // the two apart.
      return (String) this.arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Unboxes the stored Boolean; the constructor always stores one, so this cannot meet a
      // missing entry.
      return (boolean) this.arguments.get("hideToolbar");
    }

    @SuppressWarnings("unchecked")
    public int getTitleResId() {
      return (int) this.arguments.get("titleResId");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      return (boolean) this.arguments.get("addBackButton");
    }

    /**
     * Compares key presence, then value, for each argument in turn, then the action id; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so a subclass or the shop action with equal values never
      // compares equal to this one.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToAZGuideFragment that = (ActionMoreFragmentToAZGuideFragment) object;
      // Presence is checked before value so that a missing key and a key holding null count as
      // different, even though both getters would return null.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Null-safe comparison: two null urls match, and a null on only one side fails.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("hideToolbar") != that.arguments.containsKey("hideToolbar")) {
        return false;
      }
      if (getHideToolbar() != that.getHideToolbar()) {
        return false;
      }
      if (arguments.containsKey("titleResId") != that.arguments.containsKey("titleResId")) {
        return false;
      }
      if (getTitleResId() != that.getTitleResId()) {
        return false;
      }
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
        return false;
      }
      // Both objects are of the same class here, so this check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard 31-multiplier fold over the same fields equals reads, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      // Example: a null url adds 0, making the running value 31 * 1 + 0 = 31 before the next field
      // is folded in.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      // Booleans count as 1 for true and 0 for false, so hideToolbar true turns 31 into 31 * 31 +
      // 1 = 962.
      __result = 31 * __result + (getHideToolbar() ? 1 : 0);
      // The int is added as is; overflow wraps silently, which is harmless for a hash.
      __result = 31 * __result + getTitleResId();
      __result = 31 * __result + (getAddBackButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Debug text listing the action id and each argument through its getter, so it shows null for
     * an unset url.
     */
    @Override
    public String toString() {
      return "ActionMoreFragmentToAZGuideFragment(actionId=" + getActionId() + "){url=" + getUrl() + ", hideToolbar=" + getHideToolbar() + ", titleResId=" + getTitleResId() + ", addBackButton=" + getAddBackButton() + "}";
    }
  }

  /**
   * Navigation request for the player screen with one optional filterOne argument, unset until
   * setFilterOne is called.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToPlayerFragment implements NavDirections {
    /**
     * Starts empty, since the constructor takes no arguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionMoreFragmentToPlayerFragment() {
    }

    /**
     * Has no unchecked suppression, unlike the other setters, though it also writes into the raw
     * map.
     */
    @NonNull
    public ActionMoreFragmentToPlayerFragment setFilterOne(@Nullable String filterOne) {
      this.arguments.put("filterOne", filterOne);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Copies filterOne when it has been set, even if set to null.
      if (this.arguments.containsKey("filterOne")) {
        String filterOne = (String) this.arguments.get("filterOne");
        __outBundle.putString("filterOne", filterOne);
      } else {
        // When never set, the key is still written with a null String, so the receiving side
        // always finds "filterOne" in the Bundle.
        __outBundle.putString("filterOne", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_moreFragment_to_playerFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getFilterOne() {
      // Returns null when filterOne was never set, because HashMap.get yields null for a missing
      // key; no unboxing is involved, so this cannot throw.
      return (String) this.arguments.get("filterOne");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToPlayerFragment that = (ActionMoreFragmentToPlayerFragment) object;
      // A fresh object and one after setFilterOne(null) are unequal here, though both getters
      // return null and both Bundles carry null under "filterOne".
      if (arguments.containsKey("filterOne") != that.arguments.containsKey("filterOne")) {
        return false;
      }
      if (getFilterOne() != null ? !getFilterOne().equals(that.getFilterOne()) : that.getFilterOne() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // The two objects in the example above still share a hash of 31 * 31 + actionId, which is
      // allowed for unequal objects.
      __result = 31 * __result + (getFilterOne() != null ? getFilterOne().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToPlayerFragment(actionId=" + getActionId() + "){filterOne=" + getFilterOne() + "}";
    }
  }

  /**
   * Navigation request for the catch-up screen with a single url argument.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToCatchupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores url even when null, so the key is always present from construction onward.
     */
    private ActionMoreFragmentToCatchupFragment(@Nullable String url) {
      this.arguments.put("url", url);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToCatchupFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The containsKey branch is always taken for this class, since the constructor puts "url"
      // and nothing removes it.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_moreFragment_to_catchupFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToCatchupFragment that = (ActionMoreFragmentToCatchupFragment) object;
      // Always equal here, since both objects store the key from construction; the value
      // comparison below decides the result.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Example: for a null url the hash is 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToCatchupFragment(actionId=" + getActionId() + "){url=" + getUrl() + "}";
    }
  }

  /**
   * Navigation request for the power rankings screen; same single url layout as the catch-up
   * class, told apart only by action id and class.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToPowerRankingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * As with catch-up, the url key exists from construction, so getArguments always writes it.
     */
    private ActionMoreFragmentToPowerRankingsFragment(@Nullable String url) {
      this.arguments.put("url", url);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToPowerRankingsFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The only behavioural difference from the catch-up class; equals would reject a catch-up
      // object before reaching this check anyway.
      return R.id.action_moreFragment_to_powerRankingsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToPowerRankingsFragment that = (ActionMoreFragmentToPowerRankingsFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToPowerRankingsFragment(actionId=" + getActionId() + "){url=" + getUrl() + "}";
    }
  }

  /**
   * Navigation request for the shop web view, with the same four arguments, all set at
   * construction, as the A-Z guide class.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToShopWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing all four keys up front means no default branch is needed in getArguments, unlike the
     * ticket resale and virtual queue classes.
     */
    private ActionMoreFragmentToShopWebViewFragment(@Nullable String url, boolean hideToolbar,
        int titleResId, boolean addBackButton) {
      this.arguments.put("url", url);
      this.arguments.put("hideToolbar", hideToolbar);
      this.arguments.put("titleResId", titleResId);
      this.arguments.put("addBackButton", addBackButton);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToShopWebViewFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToShopWebViewFragment setHideToolbar(boolean hideToolbar) {
      this.arguments.put("hideToolbar", hideToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToShopWebViewFragment setTitleResId(int titleResId) {
      this.arguments.put("titleResId", titleResId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToShopWebViewFragment setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each field is copied with the put method that matches its boxed type; changing a type here
      // without changing the receiving side would make it read a default instead.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (this.arguments.containsKey("hideToolbar")) {
        boolean hideToolbar = (boolean) this.arguments.get("hideToolbar");
        __outBundle.putBoolean("hideToolbar", hideToolbar);
      }
      if (this.arguments.containsKey("titleResId")) {
        int titleResId = (int) this.arguments.get("titleResId");
        __outBundle.putInt("titleResId", titleResId);
      }
      if (this.arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) this.arguments.get("addBackButton");
        __outBundle.putBoolean("addBackButton", addBackButton);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Distinct from the A-Z guide id, so the same argument set leads to a different destination.
      return R.id.action_moreFragment_to_shopWebViewFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      return (boolean) this.arguments.get("hideToolbar");
    }

    @SuppressWarnings("unchecked")
    public int getTitleResId() {
      return (int) this.arguments.get("titleResId");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      return (boolean) this.arguments.get("addBackButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToShopWebViewFragment that = (ActionMoreFragmentToShopWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      // Always equal for this class, since the constructor stores every key; the value checks
      // below do the real work.
      if (arguments.containsKey("hideToolbar") != that.arguments.containsKey("hideToolbar")) {
        return false;
      }
      if (getHideToolbar() != that.getHideToolbar()) {
        return false;
      }
      if (arguments.containsKey("titleResId") != that.arguments.containsKey("titleResId")) {
        return false;
      }
      if (getTitleResId() != that.getTitleResId()) {
        return false;
      }
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Same field order as equals, so equal shop requests always hash alike.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + (getHideToolbar() ? 1 : 0);
      __result = 31 * __result + getTitleResId();
      __result = 31 * __result + (getAddBackButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToShopWebViewFragment(actionId=" + getActionId() + "){url=" + getUrl() + ", hideToolbar=" + getHideToolbar() + ", titleResId=" + getTitleResId() + ", addBackButton=" + getAddBackButton() + "}";
    }
  }

  /**
   * Navigation request for settings with one boolean stored under the snake_case key "show_inbox",
   * not the camelCase name of its setter and getter.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMoreFragmentToSettingsFragment() {
    }

    /**
     * Writes under "show_inbox"; the receiving side must read that exact key.
     */
    @NonNull
    public ActionMoreFragmentToSettingsFragment setShowInbox(boolean showInbox) {
      this.arguments.put("show_inbox", showInbox);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Copies the caller's value when setShowInbox has been called.
      if (this.arguments.containsKey("show_inbox")) {
        boolean showInbox = (boolean) this.arguments.get("show_inbox");
        __outBundle.putBoolean("show_inbox", showInbox);
      } else {
        // When never set, getArguments writes false, so the destination always finds the key.
        __outBundle.putBoolean("show_inbox", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_moreFragment_to_settingsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInbox() {
      // Readable only after setShowInbox: the map has no entry before then, and unboxing the
      // missing value throws NullPointerException; the false default exists only in getArguments.
      return (boolean) this.arguments.get("show_inbox");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToSettingsFragment that = (ActionMoreFragmentToSettingsFragment) object;
      // A fresh object and one after setShowInbox(false) are unequal at this presence check,
      // though both produce the same Bundle.
      if (arguments.containsKey("show_inbox") != that.arguments.containsKey("show_inbox")) {
        return false;
      }
      if (getShowInbox() != that.getShowInbox()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // true adds 1 and false adds 0, so with showInbox true the result is 31 * (31 + 1) +
      // actionId = 992 + actionId.
      __result = 31 * __result + (getShowInbox() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToSettingsFragment(actionId=" + getActionId() + "){showInbox=" + getShowInbox() + "}";
    }
  }

  /**
   * Navigation request for the ticket resale web view, with url and title fixed at construction
   * and hideToolbar and addBackButton optional.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToTicketResaleWebviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only url and title go into the map; the two boolean keys stay absent until their setters are
     * called.
     */
    private ActionMoreFragmentToTicketResaleWebviewFragment(@Nullable String url,
        @Nullable String title) {
      this.arguments.put("url", url);
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToTicketResaleWebviewFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Adds the key that the constructor leaves out, so after this call getHideToolbar and
     * getArguments both see the caller's value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToTicketResaleWebviewFragment setHideToolbar(boolean hideToolbar) {
      this.arguments.put("hideToolbar", hideToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToTicketResaleWebviewFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Same for addBackButton; without this call getArguments uses true.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToTicketResaleWebviewFragment setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      // Copies the caller's choice when setHideToolbar has been called.
      if (this.arguments.containsKey("hideToolbar")) {
        boolean hideToolbar = (boolean) this.arguments.get("hideToolbar");
        __outBundle.putBoolean("hideToolbar", hideToolbar);
      } else {
        // Default when never set: the toolbar is not hidden.
        __outBundle.putBoolean("hideToolbar", false);
      }
      // title is always present from the constructor, so this branch always runs; a null title is
      // written as a null String.
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (this.arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) this.arguments.get("addBackButton");
        __outBundle.putBoolean("addBackButton", addBackButton);
      } else {
        // Default when never set is true, the opposite of hideToolbar's default, so a bare request
        // shows both the toolbar and the back button.
        __outBundle.putBoolean("addBackButton", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_moreFragment_to_ticketResaleWebviewFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Readable only after setHideToolbar; before then the map has no entry, and unboxing it
      // throws NullPointerException, since the false default lives only in getArguments.
      return (boolean) this.arguments.get("hideToolbar");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Same rule as getHideToolbar: call setAddBackButton first, since the true default is
      // applied only when the Bundle is built.
      return (boolean) this.arguments.get("addBackButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToTicketResaleWebviewFragment that = (ActionMoreFragmentToTicketResaleWebviewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      // Presence matters here because the booleans are optional: one object with hideToolbar set
      // to false and one with it unset differ at this check, though their Bundles match.
      if (arguments.containsKey("hideToolbar") != that.arguments.containsKey("hideToolbar")) {
        return false;
      }
      if (getHideToolbar() != that.getHideToolbar()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe title comparison, following the same pattern as url.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      // Reads the boolean through its getter, so hashing follows the same rule as getHideToolbar.
      __result = 31 * __result + (getHideToolbar() ? 1 : 0);
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + (getAddBackButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToTicketResaleWebviewFragment(actionId=" + getActionId() + "){url=" + getUrl() + ", hideToolbar=" + getHideToolbar() + ", title=" + getTitle() + ", addBackButton=" + getAddBackButton() + "}";
    }
  }

  /**
   * Navigation request for the virtual queue web view; it handles arguments and defaults the same
   * way as the ticket resale class.
   */
  @SuppressWarnings("unused")
  public static class ActionMoreFragmentToVirtualQueueWebviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * As with ticket resale, only url and title are stored here; the booleans are filled with
     * defaults in getArguments.
     */
    private ActionMoreFragmentToVirtualQueueWebviewFragment(@Nullable String url,
        @Nullable String title) {
      this.arguments.put("url", url);
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToVirtualQueueWebviewFragment setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToVirtualQueueWebviewFragment setHideToolbar(boolean hideToolbar) {
      this.arguments.put("hideToolbar", hideToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToVirtualQueueWebviewFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreFragmentToVirtualQueueWebviewFragment setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      }
      // When hideToolbar is unset the else branch writes false, so the key is always in the
      // Bundle.
      if (this.arguments.containsKey("hideToolbar")) {
        boolean hideToolbar = (boolean) this.arguments.get("hideToolbar");
        __outBundle.putBoolean("hideToolbar", hideToolbar);
      } else {
        __outBundle.putBoolean("hideToolbar", false);
      }
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      }
      // When addBackButton is unset the else branch writes true.
      if (this.arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) this.arguments.get("addBackButton");
        __outBundle.putBoolean("addBackButton", addBackButton);
      } else {
        __outBundle.putBoolean("addBackButton", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The only difference from the ticket resale class besides its name; equals still rejects
      // cross-class comparisons before this check.
      return R.id.action_moreFragment_to_virtualQueueWebviewFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) this.arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Call setHideToolbar before this getter, for the same unboxing reason as in the ticket
      // resale class.
      return (boolean) this.arguments.get("hideToolbar");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      return (boolean) this.arguments.get("addBackButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreFragmentToVirtualQueueWebviewFragment that = (ActionMoreFragmentToVirtualQueueWebviewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      // Unset and explicitly set booleans compare unequal here even when their Bundles would
      // match.
      if (arguments.containsKey("hideToolbar") != that.arguments.containsKey("hideToolbar")) {
        return false;
      }
      if (getHideToolbar() != that.getHideToolbar()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Folds url, hideToolbar, title, addBackButton and the action id in that order, matching
      // equals.
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + (getHideToolbar() ? 1 : 0);
      __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
      __result = 31 * __result + (getAddBackButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToVirtualQueueWebviewFragment(actionId=" + getActionId() + "){url=" + getUrl() + ", hideToolbar=" + getHideToolbar() + ", title=" + getTitle() + ", addBackButton=" + getAddBackButton() + "}";
    }
  }
}
