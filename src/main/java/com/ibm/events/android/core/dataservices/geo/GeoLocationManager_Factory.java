/*
 * Dagger factory that builds a GeoLocationManager from a single Context dependency: get() takes
 * the Context from its stored provider and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.ibm.events.android.core.dataservices.geo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationManager_Factory implements Factory<GeoLocationManager> {
  private final Provider<Context> appContextProvider;

  private GeoLocationManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GeoLocationManager get() {
    // Nothing here caches, so each get() builds a new GeoLocationManager; the Singleton scope
    // above is only recorded as metadata.
    return newInstance(appContextProvider.get());
  }

  public static GeoLocationManager_Factory create(Provider<Context> appContextProvider) {
    return new GeoLocationManager_Factory(appContextProvider);
  }

  public static GeoLocationManager newInstance(Context appContext) {
    return new GeoLocationManager(appContext);
  }
}
