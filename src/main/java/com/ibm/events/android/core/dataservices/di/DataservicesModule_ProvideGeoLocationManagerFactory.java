/*
 * Supplies a GeoLocationManager from DataservicesModule.provideGeoLocationManager. create stores
 * the module and an application Context provider, and each get call resolves the Context and
 * passes it, with the module, to the static provideGeoLocationManager. That method rejects a null
 * result through Dagger's checkNotNullFromProvides.
 */
package com.ibm.events.android.core.dataservices.di;

import android.content.Context;

import com.ibm.events.android.core.dataservices.geo.GeoLocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton here is scope metadata only. This class keeps no cache and calls the module on every
 * get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataservicesModule_ProvideGeoLocationManagerFactory implements Factory<GeoLocationManager> {
  private final DataservicesModule module;

  private final Provider<Context> contextProvider;

  private DataservicesModule_ProvideGeoLocationManagerFactory(DataservicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocationManager get() {
    return provideGeoLocationManager(module, contextProvider.get());
  }

  public static DataservicesModule_ProvideGeoLocationManagerFactory create(
      DataservicesModule module, Provider<Context> contextProvider) {
    return new DataservicesModule_ProvideGeoLocationManagerFactory(module, contextProvider);
  }

  public static GeoLocationManager provideGeoLocationManager(DataservicesModule instance,
      Context context) {
    // A null GeoLocationManager from the module causes NullPointerException instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationManager(context));
  }
}
