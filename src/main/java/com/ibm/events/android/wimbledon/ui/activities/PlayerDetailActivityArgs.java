/*
 * Holds the two string navigation arguments for the player detail screen in a raw HashMap under
 * the keys player_id and metricsCall. It converts them to and from a Bundle or a SavedStateHandle.
 * The static readers require both keys and throw IllegalArgumentException if either is absent,
 * while the writers copy only the keys the map holds. The nested Builder always puts both keys, so
 * what it builds survives a round trip through either form.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlayerDetailActivityArgs implements NavArgs {
  /**
   * The stored key is player_id, while the Java accessors say playerId. Code reading the bundle
   * directly must use the key.
   */
  private final HashMap arguments = new HashMap();

  private PlayerDetailActivityArgs() {
  }

  private PlayerDetailActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    PlayerDetailActivityArgs __result = new PlayerDetailActivityArgs();
    // Sets the class loader before reading, so unparcelling uses this class's loader.
    bundle.setClassLoader(PlayerDetailActivityArgs.class.getClassLoader());
    // Presence is checked, not value, so a null stored under the key is accepted. player_id is
    // checked first, so a bundle lacking both keys reports player_id.
    if (bundle.containsKey("player_id")) {
      String playerId;
      playerId = bundle.getString("player_id");
      __result.arguments.put("player_id", playerId);
    } else {
      throw new IllegalArgumentException("Required argument \"player_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("metricsCall")) {
      String metricsCall;
      metricsCall = bundle.getString("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    } else {
      throw new IllegalArgumentException("Required argument \"metricsCall\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlayerDetailActivityArgs __result = new PlayerDetailActivityArgs();
    // Same rule as fromBundle. Assigning the generic get to a String makes a non-String value fail
    // with a ClassCastException.
    if (savedStateHandle.contains("player_id")) {
      String playerId;
      playerId = savedStateHandle.get("player_id");
      __result.arguments.put("player_id", playerId);
    } else {
      throw new IllegalArgumentException("Required argument \"player_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("metricsCall")) {
      String metricsCall;
      metricsCall = savedStateHandle.get("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    } else {
      throw new IllegalArgumentException("Required argument \"metricsCall\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMetricsCall() {
    return (String) arguments.get("metricsCall");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPlayerId() {
    // Returns null both for an absent key and for a stored null.
    return (String) arguments.get("player_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map, keeping stored nulls as present keys for fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("player_id")) {
      String playerId = (String) arguments.get("player_id");
      __result.putString("player_id", playerId);
    }
    if (arguments.containsKey("metricsCall")) {
      String metricsCall = (String) arguments.get("metricsCall");
      __result.putString("metricsCall", metricsCall);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("player_id")) {
      String playerId = (String) arguments.get("player_id");
      __result.set("player_id", playerId);
    }
    if (arguments.containsKey("metricsCall")) {
      String metricsCall = (String) arguments.get("metricsCall");
      __result.set("metricsCall", metricsCall);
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
    PlayerDetailActivityArgs that = (PlayerDetailActivityArgs) object;
    // An absent key and a key mapped to null count as different here, though both getters return
    // null.
    if (arguments.containsKey("player_id") != that.arguments.containsKey("player_id")) {
      return false;
    }
    if (getPlayerId() != null ? !getPlayerId().equals(that.getPlayerId()) : that.getPlayerId() != null) {
      return false;
    }
    if (arguments.containsKey("metricsCall") != that.arguments.containsKey("metricsCall")) {
      return false;
    }
    if (getMetricsCall() != null ? !getMetricsCall().equals(that.getMetricsCall()) : that.getMetricsCall() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Both values are folded with multiplier 31, null as 0. With both null the result goes 1, 31,
    // 961.
    result = 31 * result + (getPlayerId() != null ? getPlayerId().hashCode() : 0);
    result = 31 * result + (getMetricsCall() != null ? getMetricsCall().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayerDetailActivityArgs{"
        + "playerId=" + getPlayerId()
        + ", metricsCall=" + getMetricsCall()
        + "}";
  }

  /**
   * Builder keeps its own map. build passes it to the private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, including any absent keys.
     */
    public Builder(@NonNull PlayerDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Always puts both keys, even as null.
     */
    public Builder(@Nullable String playerId, @Nullable String metricsCall) {
      this.arguments.put("player_id", playerId);
      this.arguments.put("metricsCall", metricsCall);
    }

    @NonNull
    public PlayerDetailActivityArgs build() {
      PlayerDetailActivityArgs result = new PlayerDetailActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMetricsCall(@Nullable String metricsCall) {
      this.arguments.put("metricsCall", metricsCall);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPlayerId(@Nullable String playerId) {
      // Writes under the player_id key, not playerId.
      this.arguments.put("player_id", playerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMetricsCall() {
      return (String) arguments.get("metricsCall");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPlayerId() {
      return (String) arguments.get("player_id");
    }
  }
}
