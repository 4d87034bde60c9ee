/*
 * Holds four navigation arguments for a web view screen (url, hideToolbar, titleResId,
 * addBackButton) in a map keyed by name, and converts them to and from Bundle and
 * SavedStateHandle. Both factories require all four keys and throw IllegalArgumentException on the
 * first one missing. The Builder fills a map, and build copies it into a new instance. The
 * to-methods write only the keys present, so a complete instance survives a round trip unchanged.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to value, with primitives boxed. The getters unbox these values, so
   * they rely on every key being present.
   */
  private final HashMap arguments = new HashMap();

  private ShopWebViewFragmentArgs() {
  }

  private ShopWebViewFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not change an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShopWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShopWebViewFragmentArgs __result = new ShopWebViewFragmentArgs();
    // Sets the class loader the bundle uses when unparcelling its contents, before any value is
    // read.
    bundle.setClassLoader(ShopWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      // Only the key's presence is checked, so a url stored as null is accepted and kept as null.
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideToolbar")) {
      boolean hideToolbar;
      // getBoolean gives false if the key holds a value of another type, instead of throwing.
      hideToolbar = bundle.getBoolean("hideToolbar");
      __result.arguments.put("hideToolbar", hideToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"hideToolbar\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("titleResId")) {
      int titleResId;
      // getInt likewise gives 0 when the stored value is not an int.
      titleResId = bundle.getInt("titleResId");
      __result.arguments.put("titleResId", titleResId);
    } else {
      throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("addBackButton")) {
      boolean addBackButton;
      addBackButton = bundle.getBoolean("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      throw new IllegalArgumentException("Required argument \"addBackButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShopWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShopWebViewFragmentArgs __result = new ShopWebViewFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // SavedStateHandle.get does no type conversion. Here a non-String value would fail with
      // ClassCastException.
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideToolbar")) {
      boolean hideToolbar;
      // Unboxing into a primitive throws NullPointerException if the key maps to null, and
      // ClassCastException if it holds another type.
      hideToolbar = savedStateHandle.get("hideToolbar");
      __result.arguments.put("hideToolbar", hideToolbar);
    } else {
      throw new IllegalArgumentException("Required argument \"hideToolbar\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("titleResId")) {
      int titleResId;
      titleResId = savedStateHandle.get("titleResId");
      __result.arguments.put("titleResId", titleResId);
    } else {
      throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("addBackButton")) {
      boolean addBackButton;
      addBackButton = savedStateHandle.get("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      throw new IllegalArgumentException("Required argument \"addBackButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideToolbar() {
    // Unboxes the stored value. Instances from fromBundle, fromSavedStateHandle or the
    // four-argument Builder always have this key.
    return (boolean) arguments.get("hideToolbar");
  }

  @SuppressWarnings("unchecked")
  public int getTitleResId() {
    return (int) arguments.get("titleResId");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddBackButton() {
    return (boolean) arguments.get("addBackButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. An absent key is left out rather than written as a
    // default, unlike the null filterOne in SettingsFragmentDirections.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("hideToolbar")) {
      boolean hideToolbar = (boolean) arguments.get("hideToolbar");
      __result.putBoolean("hideToolbar", hideToolbar);
    }
    if (arguments.containsKey("titleResId")) {
      int titleResId = (int) arguments.get("titleResId");
      __result.putInt("titleResId", titleResId);
    }
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.putBoolean("addBackButton", addBackButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, but values are set as objects in a new handle rather than put by type.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("hideToolbar")) {
      boolean hideToolbar = (boolean) arguments.get("hideToolbar");
      __result.set("hideToolbar", hideToolbar);
    }
    if (arguments.containsKey("titleResId")) {
      int titleResId = (int) arguments.get("titleResId");
      __result.set("titleResId", titleResId);
    }
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.set("addBackButton", addBackButton);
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
    ShopWebViewFragmentArgs that = (ShopWebViewFragmentArgs) object;
    // Each argument compares presence first and then value, so an instance lacking a key never
    // equals one that has it.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // url is the only nullable argument, so it needs a null-safe comparison; the others compare as
    // primitives.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: url null, hideToolbar true, titleResId 5, addBackButton false gives 31, then
    // 962, then 29827, then 924637. With large resource ids the arithmetic wraps silently.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getHideToolbar() ? 1 : 0);
    result = 31 * result + getTitleResId();
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it unboxes all four values and needs all four keys present.
    return "ShopWebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", hideToolbar=" + getHideToolbar()
        + ", titleResId=" + getTitleResId()
        + ", addBackButton=" + getAddBackButton()
        + "}";
  }

  /**
   * Collects argument values in its own map before an instance is made; it can also start from an
   * existing instance to change a few values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ShopWebViewFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all four keys at once, so an instance built from this constructor always has a complete
     * map.
     */
    public Builder(@Nullable String url, boolean hideToolbar, int titleResId,
        boolean addBackButton) {
      this.arguments.put("url", url);
      this.arguments.put("hideToolbar", hideToolbar);
      this.arguments.put("titleResId", titleResId);
      this.arguments.put("addBackButton", addBackButton);
    }

    @NonNull
    public ShopWebViewFragmentArgs build() {
      // The constructor copies the map, so this builder can be changed and built again without
      // affecting earlier results.
      ShopWebViewFragmentArgs result = new ShopWebViewFragmentArgs(arguments);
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
    public Builder setTitleResId(int titleResId) {
      this.arguments.put("titleResId", titleResId);
      return this;
    }

    @NonNull
    public Builder setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Builder getters unbox the same way as the instance getters, so they need the key to be
      // present.
      return (boolean) arguments.get("hideToolbar");
    }

    @SuppressWarnings("unchecked")
    public int getTitleResId() {
      return (int) arguments.get("titleResId");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      return (boolean) arguments.get("addBackButton");
    }
  }
}
