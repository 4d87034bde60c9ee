/*
 * Supplies SpeedTestApi instances. get takes a Context from the provider and builds a new
 * SpeedTestApi on each call. The static create and newInstance offer the same construction from a
 * provider or from a plain Context.
 */
package com.ibm.events.android.core.api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTestApi_Factory implements Factory<SpeedTestApi> {
  private final Provider<Context> appContextProvider;

  public SpeedTestApi_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SpeedTestApi get() {
    return newInstance(appContextProvider.get());
  }

  public static SpeedTestApi_Factory create(Provider<Context> appContextProvider) {
    return new SpeedTestApi_Factory(appContextProvider);
  }

  public static SpeedTestApi newInstance(Context appContext) {
    return new SpeedTestApi(appContext);
  }
}
