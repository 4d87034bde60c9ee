/*
 * Holds the match tracker screen's two navigation arguments, a required matchId and an optional
 * metricsCall, in one map keyed by argument name. Values enter through fromBundle or
 * fromSavedStateHandle, which reject a missing matchId and store null for a missing metricsCall,
 * or through the Builder. They leave through toBundle and toSavedStateHandle under the same keys.
 * A built instance has no setters, and equals, hashCode and toString read its values through the
 * getters.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SlamTrackerActivityArgs implements NavArgs {
  /**
   * Keyed by argument name. A missing key and a key mapped to null look the same through the
   * getters, but containsKey tells them apart in toBundle and equals.
   */
  private final HashMap arguments = new HashMap();

  private SlamTrackerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private SlamTrackerActivityArgs(HashMap argumentsMap) {
    // Copies the map, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SlamTrackerActivityArgs fromBundle(@NonNull Bundle bundle) {
    SlamTrackerActivityArgs __result = new SlamTrackerActivityArgs();
    // Set before the first read so that values unparcelled from the bundle resolve with this
    // class's loader.
    bundle.setClassLoader(SlamTrackerActivityArgs.class.getClassLoader());
    // The matchId key must be present, though its value may be null; a missing key throws
    // IllegalArgumentException.
    if (bundle.containsKey("matchId")) {
      String matchId;
      matchId = bundle.getString("matchId");
      __result.arguments.put("matchId", matchId);
    } else {
      throw new IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("metricsCall")) {
      String metricsCall;
      metricsCall = bundle.getString("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    } else {
      // A missing metricsCall is stored as an explicit null, so after this method both keys are
      // always present.
      __result.arguments.put("metricsCall", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SlamTrackerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SlamTrackerActivityArgs __result = new SlamTrackerActivityArgs();
    // Same rules as fromBundle but read from saved state, with no class loader step.
    if (savedStateHandle.contains("matchId")) {
      String matchId;
      matchId = savedStateHandle.get("matchId");
      __result.arguments.put("matchId", matchId);
    } else {
      throw new IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("metricsCall")) {
      String metricsCall;
      metricsCall = savedStateHandle.get("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    } else {
      __result.arguments.put("metricsCall", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMatchId() {
    return (String) arguments.get("matchId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMetricsCall() {
    return (String) arguments.get("metricsCall");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Guarded by containsKey, but every construction path puts matchId, so it is written in
    // practice.
    if (arguments.containsKey("matchId")) {
      String matchId = (String) arguments.get("matchId");
      __result.putString("matchId", matchId);
    }
    // metricsCall is always written, as null when absent. For example, new Builder("m1").build()
    // has no metricsCall key, yet its bundle carries metricsCall mapped to null.
    if (arguments.containsKey("metricsCall")) {
      String metricsCall = (String) arguments.get("metricsCall");
      __result.putString("metricsCall", metricsCall);
    } else {
      __result.putString("metricsCall", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("matchId")) {
      String matchId = (String) arguments.get("matchId");
      __result.set("matchId", matchId);
    }
    if (arguments.containsKey("metricsCall")) {
      String metricsCall = (String) arguments.get("metricsCall");
      __result.set("metricsCall", metricsCall);
    } else {
      __result.set("metricsCall", null);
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
    SlamTrackerActivityArgs that = (SlamTrackerActivityArgs) object;
    // Key presence is compared before values because the getters return null both for a missing
    // key and for a null value.
    if (arguments.containsKey("matchId") != that.arguments.containsKey("matchId")) {
      return false;
    }
    if (getMatchId() != null ? !getMatchId().equals(that.getMatchId()) : that.getMatchId() != null) {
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
    // Starts at 1 and folds in each value with factor 31, counting null as 0. With both values
    // null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getMatchId() != null ? getMatchId().hashCode() : 0);
    result = 31 * result + (getMetricsCall() != null ? getMetricsCall().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SlamTrackerActivityArgs{"
        + "matchId=" + getMatchId()
        + ", metricsCall=" + getMetricsCall()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map, separate from any instance it builds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SlamTrackerActivityArgs original) {
      // Copies every entry of original, including a metricsCall stored as null.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String matchId) {
      // Only matchId is set; metricsCall stays absent until setMetricsCall is called.
      this.arguments.put("matchId", matchId);
    }

    @NonNull
    public SlamTrackerActivityArgs build() {
      // The constructor copies the map, so build can be called again after more setter calls to
      // get independent instances.
      SlamTrackerActivityArgs result = new SlamTrackerActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMatchId(@Nullable String matchId) {
      this.arguments.put("matchId", matchId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMetricsCall(@Nullable String metricsCall) {
      this.arguments.put("metricsCall", metricsCall);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getMatchId() {
      return (String) arguments.get("matchId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getMetricsCall() {
      // Returns null both when metricsCall was never set and when it was set to null.
      return (String) arguments.get("metricsCall");
    }
  }
}
