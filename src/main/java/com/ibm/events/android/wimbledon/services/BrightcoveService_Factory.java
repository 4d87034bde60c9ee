/*
 * Supplies BrightcoveService objects built from an application Context. get() resolves the Context
 * through the stored provider when called and passes it to newInstance, so each call creates a new
 * service, and the factory keeps no state beyond the provider.
 */
package com.ibm.events.android.wimbledon.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrightcoveService_Factory implements Factory<BrightcoveService> {
  private final Provider<Context> appContextProvider;

  public BrightcoveService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BrightcoveService get() {
    return newInstance(appContextProvider.get());
  }

  public static BrightcoveService_Factory create(Provider<Context> appContextProvider) {
    return new BrightcoveService_Factory(appContextProvider);
  }

  public static BrightcoveService newInstance(Context appContext) {
    return new BrightcoveService(appContext);
  }
}
