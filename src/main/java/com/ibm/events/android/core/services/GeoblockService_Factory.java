/*
 * Dagger factory that builds a GeoblockService from an application Context supplied by a provider.
 */
package com.ibm.events.android.core.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GeoblockService_Factory implements Factory<GeoblockService> {
  private final Provider<Context> appContextProvider;

  public GeoblockService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GeoblockService get() {
    // Asks the provider for a Context on every call and constructs a new service; this class does
    // not itself apply the singleton scope named in its metadata.
    return newInstance(appContextProvider.get());
  }

  public static GeoblockService_Factory create(Provider<Context> appContextProvider) {
    return new GeoblockService_Factory(appContextProvider);
  }

  /**
   * Static path for callers that already hold a Context and so skip the provider.
   */
  public static GeoblockService newInstance(Context appContext) {
    return new GeoblockService(appContext);
  }
}
