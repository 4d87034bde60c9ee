/*
 * Dagger factory that builds an AppDestinationLink from an application Context; the Singleton
 * scope metadata marks the binding as one the component keeps a single instance of, and
 * newInstance is the direct constructor path.
 */
package com.ibm.events.android.wimbledon.more.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    value = "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class AppDestinationLink_Factory implements Factory<AppDestinationLink> {
  private final Provider<Context> appContextProvider;

  private AppDestinationLink_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDestinationLink get() {
    // The Context is read from the provider here, not in the constructor, so it is resolved only
    // when an instance is requested.
    return newInstance(appContextProvider.get());
  }

  public static AppDestinationLink_Factory create(Provider<Context> appContextProvider) {
    return new AppDestinationLink_Factory(appContextProvider);
  }

  public static AppDestinationLink newInstance(Context appContext) {
    return new AppDestinationLink(appContext);
  }
}
