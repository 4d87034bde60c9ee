/*
 * Holds the two navigation arguments of the match insights screen, matchId and metricsCall, and
 * converts them to and from a Bundle or a SavedStateHandle. Values live in one untyped map keyed
 * by argument name. The two static readers reject a source missing either key, and the Builder
 * always puts both keys, so each instance built through the shown paths holds both keys, though
 * either value may be null. equals, hashCode and toString all read through the getters, so they
 * agree with each other.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MatchInsightsActivityArgs implements NavArgs {
  /**
   * Raw map from argument name to String value; the getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static readers fill key by key.
   */
  private MatchInsightsActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MatchInsightsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MatchInsightsActivityArgs fromBundle(@NonNull Bundle bundle) {
    MatchInsightsActivityArgs __result = new MatchInsightsActivityArgs();
    // Points the bundle at this app's class loader before any value is read from it.
    bundle.setClassLoader(MatchInsightsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("matchId")) {
      String matchId;
      matchId = bundle.getString("matchId");
      __result.arguments.put("matchId", matchId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("metricsCall")) {
      String metricsCall;
      metricsCall = bundle.getString("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    }
    else {
      throw new IllegalArgumentException("Required argument \"metricsCall\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MatchInsightsActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MatchInsightsActivityArgs __result = new MatchInsightsActivityArgs();
    if (savedStateHandle.contains("matchId")) {
      String matchId;
      matchId = savedStateHandle.get("matchId");
      __result.arguments.put("matchId", matchId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("metricsCall")) {
      String metricsCall;
      metricsCall = savedStateHandle.get("metricsCall");
      __result.arguments.put("metricsCall", metricsCall);
    }
    else {
      throw new IllegalArgumentException("Required argument \"metricsCall\" is missing and does not have an android:defaultValue");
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
    if (arguments.containsKey("matchId")) {
      String matchId = (String) arguments.get("matchId");
      __result.putString("matchId", matchId);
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("matchId")) {
      String matchId = (String) arguments.get("matchId");
      __result.set("matchId", matchId);
    }
    if (arguments.containsKey("metricsCall")) {
      String metricsCall = (String) arguments.get("metricsCall");
      __result.set("metricsCall", metricsCall);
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
    MatchInsightsActivityArgs that = (MatchInsightsActivityArgs) object;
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

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMatchId() != null ? getMatchId().hashCode() : 0);
    result = 31 * result + (getMetricsCall() != null ? getMetricsCall().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MatchInsightsActivityArgs{"
        + "matchId=" + getMatchId()
        + ", metricsCall=" + getMetricsCall()
        + "}";
  }

  /**
   * Mutable builder over its own map; build copies it into a new immutable-by-API instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MatchInsightsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String matchId, @Nullable String metricsCall) {
      this.arguments.put("matchId", matchId);
      this.arguments.put("metricsCall", metricsCall);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MatchInsightsActivityArgs build() {
      MatchInsightsActivityArgs result = new MatchInsightsActivityArgs(arguments);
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
  }
}
