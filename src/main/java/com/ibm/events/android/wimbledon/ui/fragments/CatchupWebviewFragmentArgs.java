/*
 * Holds the navigation arguments of another web-view fragment, which are again one String "url".
 * fromBundle and fromSavedStateHandle read them when the fragment starts, Builder assembles them
 * in code, and toBundle and toSavedStateHandle write them back under the same key. Reading
 * requires the key to be present but accepts a null value for it.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CatchupWebviewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; equals and toBundle look at whether the key is present,
   * not only at what it maps to.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; each static reader either puts "url" into the map or throws.
   */
  private CatchupWebviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CatchupWebviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatchupWebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatchupWebviewFragmentArgs __result = new CatchupWebviewFragmentArgs();
    // The class loader is set before reading, so any parcelled values stored in the Bundle can be
    // loaded with this class's loader.
    bundle.setClassLoader(CatchupWebviewFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException, but a key that is present with a null value
    // is accepted and stored as null.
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
  public static CatchupWebviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CatchupWebviewFragmentArgs __result = new CatchupWebviewFragmentArgs();
    // Same rule as the Bundle reader: the key is required, a null value is allowed.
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
    // The readers and the Builder always leave the key in the map, so this writes it every time,
    // including when the url is null.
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
    CatchupWebviewFragmentArgs that = (CatchupWebviewFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Compares the urls null-safely: two null urls are equal, while null against any non-null url
    // is not.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with url "a" the result is 31 * 1 + 97 = 128; with a null url it is 31.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CatchupWebviewFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CatchupWebviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String url) {
      this.arguments.put("url", url);
    }

    @NonNull
    public CatchupWebviewFragmentArgs build() {
      CatchupWebviewFragmentArgs result = new CatchupWebviewFragmentArgs(arguments);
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
