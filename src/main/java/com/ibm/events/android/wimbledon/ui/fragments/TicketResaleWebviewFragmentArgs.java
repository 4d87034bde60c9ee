/*
 * Carries the arguments of a web-view destination: two required strings, url and title, and two
 * flags, hideToolbar defaulting to false and addBackButton defaulting to true. fromBundle and
 * fromSavedStateHandle read the keys, throw IllegalArgumentException when url or title is absent,
 * and fill in defaults for the flags. toBundle and toSavedStateHandle write the values back. Every
 * way shown of creating an instance stores both url and title, while a Builder leaves the flags
 * absent until they are set. equals, hashCode and toString compare and print the same map through
 * the getters.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TicketResaleWebviewFragmentArgs implements NavArgs {
  /**
   * Maps each key to its boxed value. hideToolbar and addBackButton are unboxed by their getters,
   * so those keys must be present before the getters run.
   */
  private final HashMap arguments = new HashMap();

  private TicketResaleWebviewFragmentArgs() {
  }

  private TicketResaleWebviewFragmentArgs(HashMap argumentsMap) {
    // Takes its own copy of the builder's entries, so the built instance no longer changes with
    // the builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TicketResaleWebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketResaleWebviewFragmentArgs __result = new TicketResaleWebviewFragmentArgs();
    // The class loader is set even though only strings and booleans are read here.
    bundle.setClassLoader(TicketResaleWebviewFragmentArgs.class.getClassLoader());
    // The key must be present, but its value may be null: a bundle that maps url to null passes
    // this check and stores null.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      // url is checked before title, so when both are missing the exception names url.
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideToolbar")) {
      boolean hideToolbar;
      hideToolbar = bundle.getBoolean("hideToolbar");
      __result.arguments.put("hideToolbar", hideToolbar);
    } else {
      // Missing flags take their defaults. For example, input holding only url and title yields
      // hideToolbar false and addBackButton true.
      __result.arguments.put("hideToolbar", false);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("addBackButton")) {
      boolean addBackButton;
      addBackButton = bundle.getBoolean("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      // The default here is true, the opposite of hideToolbar's false, so an absent addBackButton
      // key still reads as true.
      __result.arguments.put("addBackButton", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TicketResaleWebviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TicketResaleWebviewFragmentArgs __result = new TicketResaleWebviewFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideToolbar")) {
      boolean hideToolbar;
      hideToolbar = savedStateHandle.get("hideToolbar");
      __result.arguments.put("hideToolbar", hideToolbar);
    } else {
      __result.arguments.put("hideToolbar", false);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("addBackButton")) {
      boolean addBackButton;
      addBackButton = savedStateHandle.get("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      __result.arguments.put("addBackButton", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    // Marked nullable because a null url passes the presence checks in the from methods and the
    // Builder.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideToolbar() {
    return (boolean) arguments.get("hideToolbar");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddBackButton() {
    return (boolean) arguments.get("addBackButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      // The key is written only if present. Every construction path shown stores url and title, so
      // in practice both are always written, possibly as null.
      __result.putString("url", url);
    }
    if (arguments.containsKey("hideToolbar")) {
      boolean hideToolbar = (boolean) arguments.get("hideToolbar");
      __result.putBoolean("hideToolbar", hideToolbar);
    } else {
      // Missing flags are written as their defaults, false and true, so reading the bundle back
      // with fromBundle gives the same values.
      __result.putBoolean("hideToolbar", false);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.putBoolean("addBackButton", addBackButton);
    } else {
      __result.putBoolean("addBackButton", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same rules as toBundle: the required strings are copied when present and the
    // flags are defaulted.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("hideToolbar")) {
      boolean hideToolbar = (boolean) arguments.get("hideToolbar");
      __result.set("hideToolbar", hideToolbar);
    } else {
      __result.set("hideToolbar", false);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.set("addBackButton", addBackButton);
    } else {
      __result.set("addBackButton", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketResaleWebviewFragmentArgs that = (TicketResaleWebviewFragmentArgs) object;
    // For each key, presence is compared before the value, in the order url, hideToolbar, title,
    // addBackButton. The first mismatch returns false.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are folded in with the multiplier 31. With null url and title, hideToolbar false and
    // addBackButton true, the steps are 1, 31, 961, 29791 and finally 29791 * 31 + 1 = 923522.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getHideToolbar() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null string prints as "null", for example url=null when a null url was accepted.
    return "TicketResaleWebviewFragmentArgs{"
       + "url=" + getUrl()
       + ", hideToolbar=" + getHideToolbar()
       + ", title=" + getTitle()
       + ", addBackButton=" + getAddBackButton()
      + "}";
  }

  /**
   * Holds values in its own map, and build() copies that map, so the builder can be reused after a
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all four keys when the original came from fromBundle or fromSavedStateHandle, so the
     * flag getters can be called right away.
     */
    public Builder(@NonNull TicketResaleWebviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores only url and title. The flag keys stay absent until setHideToolbar or
     * setAddBackButton is called; if they never are, toBundle writes them as false and true.
     */
    public Builder(@Nullable String url, @Nullable String title) {
      this.arguments.put("url", url);
      this.arguments.put("title", title);
    }

    @NonNull
    public TicketResaleWebviewFragmentArgs build() {
      TicketResaleWebviewFragmentArgs result = new TicketResaleWebviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setHideToolbar(boolean hideToolbar) {
      this.arguments.put("hideToolbar", hideToolbar);
      return this;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Unboxes the stored value, so it needs setHideToolbar or a copied original first. A builder
      // made from url and title alone has no hideToolbar key.
      return (boolean) arguments.get("hideToolbar");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Has the same precondition as getHideToolbar, met here by calling setAddBackButton.
      return (boolean) arguments.get("addBackButton");
    }
  }
}
