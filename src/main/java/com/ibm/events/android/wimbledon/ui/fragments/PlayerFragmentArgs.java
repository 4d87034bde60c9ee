/*
 * Safe Args container for the player screen's one optional string argument, "filterOne".
 * fromBundle and fromSavedStateHandle read it in, toBundle and toSavedStateHandle write it out,
 * and Builder copies the map for copy-and-modify use. Both factory methods store the key even when
 * it is absent, mapping it to null. Instances made by a Builder that was never given a value lack
 * the key.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlayerFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by the argument name; its only key is "filterOne".
   */
  private final HashMap arguments = new HashMap();

  private PlayerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlayerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayerFragmentArgs __result = new PlayerFragmentArgs();
    // The class loader is set before any read so that unparceling uses this app's classes.
    bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filterOne")) {
      String filterOne;
      filterOne = bundle.getString("filterOne");
      __result.arguments.put("filterOne", filterOne);
    }
    else {
      // A missing key is stored as null, so a missing argument and an explicit null cannot be told
      // apart afterwards.
      __result.arguments.put("filterOne", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PlayerFragmentArgs __result = new PlayerFragmentArgs();
    if (savedStateHandle.contains("filterOne")) {
      String filterOne;
      // The generic get is assigned to a String, so a stored value of another type fails with a
      // ClassCastException here.
      filterOne = savedStateHandle.get("filterOne");
      __result.arguments.put("filterOne", filterOne);
    }
    else {
      __result.arguments.put("filterOne", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getFilterOne() {
    return (String) arguments.get("filterOne");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filterOne")) {
      String filterOne = (String) arguments.get("filterOne");
      __result.putString("filterOne", filterOne);
    }
    else {
      // The key is written even when absent, so the Bundle always carries "filterOne".
      __result.putString("filterOne", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filterOne")) {
      String filterOne = (String) arguments.get("filterOne");
      __result.set("filterOne", filterOne);
    }
    else {
      // Like toBundle, this always sets the key, null included.
      __result.set("filterOne", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlayerFragmentArgs that = (PlayerFragmentArgs) object;
    // Key presence is compared first. An instance from a Builder with no value has no key, so it
    // is not equal to one from fromBundle with null, although both hash the same.
    if (arguments.containsKey("filterOne") != that.arguments.containsKey("filterOne")) {
      return false;
    }
    if (getFilterOne() != null ? !getFilterOne().equals(that.getFilterOne()) : that.getFilterOne() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null gives 31, and any other value gives 31 + its String hash.
    result = 31 * result + (getFilterOne() != null ? getFilterOne().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayerFragmentArgs{"
        + "filterOne=" + getFilterOne()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlayerFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments so that one value can be changed
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PlayerFragmentArgs build() {
      // The map is copied on each build, so one Builder can produce several independent instances.
      PlayerFragmentArgs result = new PlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFilterOne(@Nullable String filterOne) {
      this.arguments.put("filterOne", filterOne);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFilterOne() {
      return (String) arguments.get("filterOne");
    }
  }
}
