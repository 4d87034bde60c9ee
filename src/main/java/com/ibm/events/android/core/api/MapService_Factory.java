/*
 * Supplies MapService instances. get reads a Context and a marker URL string from their providers
 * and passes them to the MapService constructor. get keeps no instance of its own, so each call
 * builds a new service. The static create and newInstance build the factory or a service directly
 * from providers or values.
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
public final class MapService_Factory implements Factory<MapService> {
  private final Provider<Context> contextProvider;

  private final Provider<String> markerUrlProvider;

  public MapService_Factory(Provider<Context> contextProvider,
      Provider<String> markerUrlProvider) {
    this.contextProvider = contextProvider;
    this.markerUrlProvider = markerUrlProvider;
  }

  @Override
  public MapService get() {
    // Both providers are queried on every call, so their current values are used.
    return newInstance(contextProvider.get(), markerUrlProvider.get());
  }

  public static MapService_Factory create(Provider<Context> contextProvider,
      Provider<String> markerUrlProvider) {
    return new MapService_Factory(contextProvider, markerUrlProvider);
  }

  public static MapService newInstance(Context context, String markerUrl) {
    return new MapService(context, markerUrl);
  }
}
