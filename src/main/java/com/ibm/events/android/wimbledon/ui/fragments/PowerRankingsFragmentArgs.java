/*
 * Holds the single url argument of the power rankings screen and converts it between a Bundle, a
 * SavedStateHandle and this object. fromBundle and fromSavedStateHandle require the "url" key to
 * be present and throw IllegalArgumentException when it is absent, but the value itself may be
 * null. toBundle and toSavedStateHandle write the value back under the same key. Values live in a
 * raw HashMap keyed by argument name, and Builder copies that map to make new or changed
 * instances.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PowerRankingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. A key that holds null is treated differently from a missing key by
   * equals and by the to-methods.
   */
  private final HashMap arguments = new HashMap();

  private PowerRankingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PowerRankingsFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so later changes to the builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PowerRankingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PowerRankingsFragmentArgs __result = new PowerRankingsFragmentArgs();
    // The class loader is set before anything is read, so that parceled values in the Bundle can
    // be resolved.
    bundle.setClassLoader(PowerRankingsFragmentArgs.class.getClassLoader());
    // Only the presence of the key is required. A Bundle that maps "url" to null gives an instance
    // whose getUrl returns null, with no exception.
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
  public static PowerRankingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PowerRankingsFragmentArgs __result = new PowerRankingsFragmentArgs();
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
    // Returns null both when the key is missing and when the key holds null.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present. A missing key stays missing, so a round trip through
    // fromBundle would then throw.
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
    PowerRankingsFragmentArgs that = (PowerRankingsFragmentArgs) object;
    // A missing key and a key mapped to null are unequal here, even though getUrl returns null for
    // both.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a null url gives 31 * 1 + 0 = 31, and any other url gives 31 plus its String
    // hashCode.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PowerRankingsFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PowerRankingsFragmentArgs original) {
      // The map is copied, so edits made through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String url) {
      this.arguments.put("url", url);
    }

    @NonNull
    public PowerRankingsFragmentArgs build() {
      // The constructor copies the map again, so one builder can produce several independent
      // instances.
      PowerRankingsFragmentArgs result = new PowerRankingsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUrl(@Nullable String url) {
      // Overwrites any earlier value, and null is stored as a present key.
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
