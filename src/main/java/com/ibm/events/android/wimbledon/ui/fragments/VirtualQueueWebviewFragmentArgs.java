/*
 * Carries four navigation arguments for a web view screen: url and title, both nullable strings,
 * plus two booleans, hideToolbar and addBackButton. The url and title keys are required, while
 * hideToolbar defaults to false and addBackButton defaults to true. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order, throwing IllegalArgumentException when url
 * or title is absent and filling in the boolean defaults otherwise. toBundle and
 * toSavedStateHandle write the map back and apply the same defaults to any missing boolean. The
 * nested Builder takes url and title up front and lets callers set the booleans before build
 * copies its map into a new instance.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VirtualQueueWebviewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key strings; the booleans are stored boxed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill every key before returning or else throw.
   */
  private VirtualQueueWebviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VirtualQueueWebviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static VirtualQueueWebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VirtualQueueWebviewFragmentArgs __result = new VirtualQueueWebviewFragmentArgs();
    // Sets the class loader before any value is read, so parcelable content can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(VirtualQueueWebviewFragmentArgs.class.getClassLoader());
    // Only the key's presence is required; a url key mapped to null passes, and getUrl then
    // returns null.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // An absent boolean falls back to its default: a bundle holding only url and title yields
    // hideToolbar=false and addBackButton=true.
    if (bundle.containsKey("hideToolbar")) {
      boolean hideToolbar;
      hideToolbar = bundle.getBoolean("hideToolbar");
      __result.arguments.put("hideToolbar", hideToolbar);
    } else {
      __result.arguments.put("hideToolbar", false);
    }
    // title is checked after url, so a bundle missing both reports url in the exception.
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
      __result.arguments.put("addBackButton", true);
    }
    return __result;
  }

  @NonNull
  public static VirtualQueueWebviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VirtualQueueWebviewFragmentArgs __result = new VirtualQueueWebviewFragmentArgs();
    // Same order, required keys and defaults as fromBundle, without the class loader step.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideToolbar")) {
      boolean hideToolbar;
      // The stored value is unboxed into a primitive, so it must be a non-null Boolean.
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
    // May return null, either because the url key was mapped to null or because the builder was
    // given a null url.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideToolbar() {
    // The cast unboxes the stored Boolean; both factories always store one.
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
    // url and title are written only when their keys exist, while the booleans always receive a
    // value. As a result, fromBundle(toBundle()) reproduces the same four values for any built
    // instance.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("hideToolbar")) {
      boolean hideToolbar = (boolean) arguments.get("hideToolbar");
      __result.putBoolean("hideToolbar", hideToolbar);
    } else {
      // The same default as on read, so the output bundle always carries both booleans.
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
    // Mirrors toBundle key for key, including the boolean defaults, so fromSavedStateHandle can
    // read the result back.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VirtualQueueWebviewFragmentArgs that = (VirtualQueueWebviewFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an instance lacking a key
    // never equals one that holds it.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // The string comparison is null-safe, so two null urls compare equal.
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
    // Folds the four values in field order with 31, with booleans contributing 1 or 0. For
    // example, null url, false, null title and true give 31, then 961, then 29791, then 923522.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getHideToolbar() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VirtualQueueWebviewFragmentArgs{"
        + "url=" + getUrl()
        + ", hideToolbar=" + getHideToolbar()
        + ", title=" + getTitle()
        + ", addBackButton=" + getAddBackButton()
        + "}";
  }

  /**
   * Mutable companion for creating these arguments in code. The constructor sets only url and
   * title, and the booleans are present only once their setters are called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VirtualQueueWebviewFragmentArgs original) {
      // Copies the entries, so edits made through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String url, @Nullable String title) {
      // Both values may be null; no check is made, in line with their @Nullable parameters.
      this.arguments.put("url", url);
      this.arguments.put("title", title);
    }

    @NonNull
    public VirtualQueueWebviewFragmentArgs build() {
      // The private constructor copies this map, so any boolean not set remains absent in the
      // result until toBundle or toSavedStateHandle writes its default.
      VirtualQueueWebviewFragmentArgs result = new VirtualQueueWebviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setHideToolbar(boolean hideToolbar) {
      // Stored boxed, replacing any value copied from an original instance.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
      // Reads this builder's own map, so it reflects the setters called so far rather than any
      // built instance.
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
  }
}
