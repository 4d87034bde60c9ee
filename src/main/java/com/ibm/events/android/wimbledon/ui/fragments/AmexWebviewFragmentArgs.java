/*
 * Holds the navigation arguments of a web-view fragment, which are a single String "url".
 * Instances come from fromBundle or fromSavedStateHandle when the fragment is created, or from
 * Builder when a caller puts them together. toBundle and toSavedStateHandle turn them back into
 * the same key. The key is required when reading, but its value may be null.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AmexWebviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; equals checks whether "url" is present separately from
   * what it holds.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static readers, which fill the map themselves or throw.
   */
  private AmexWebviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AmexWebviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AmexWebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AmexWebviewFragmentArgs __result = new AmexWebviewFragmentArgs();
    // Sets the class loader before any value is read, so parcelled values in the Bundle can be
    // resolved with this class's loader.
    bundle.setClassLoader(AmexWebviewFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked: a Bundle mapping "url" to null gives args with a null
    // url, while a missing key throws IllegalArgumentException.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AmexWebviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AmexWebviewFragmentArgs __result = new AmexWebviewFragmentArgs();
    // Same rule as fromBundle, applied to a SavedStateHandle: the key is required, a null value is
    // accepted.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance built by the readers or by the Builder holds the key, so a round trip keeps a
    // null url as an explicit null entry rather than dropping it.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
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
    AmexWebviewFragmentArgs that = (AmexWebviewFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Null-safe comparison: two args both holding a null url are equal, while null and "a" differ
    // at this step.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null url gives 31 * 1 + 0 = 31; url "a" gives 31 + 97 = 128.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AmexWebviewFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AmexWebviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String url) {
      this.arguments.put("url", url);
    }

    @NonNull
    public AmexWebviewFragmentArgs build() {
      AmexWebviewFragmentArgs result = new AmexWebviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
