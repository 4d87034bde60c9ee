/*
 * Builds FavoritesDiskDataSource objects from the application Context: create() stores a Context
 * provider, and every get() resolves it and passes the Context to newInstance(), which calls the
 * constructor.
 */
package com.ibm.events.android.domain.favorites.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FavoritesDiskDataSource_Factory implements Factory<FavoritesDiskDataSource> {
  private final Provider<Context> appContextProvider;

  private FavoritesDiskDataSource_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FavoritesDiskDataSource get() {
    // A new data source is built on each call, even though a Singleton scope is recorded above.
    return newInstance(appContextProvider.get());
  }

  public static FavoritesDiskDataSource_Factory create(Provider<Context> appContextProvider) {
    return new FavoritesDiskDataSource_Factory(appContextProvider);
  }

  public static FavoritesDiskDataSource newInstance(Context appContext) {
    return new FavoritesDiskDataSource(appContext);
  }
}
