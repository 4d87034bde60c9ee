/*
 * Dagger factory that produces a SharedDataStoreManager from an application Context supplied
 * through a Provider; get() delegates to the static newInstance, which tests or other wiring can
 * also call directly.
 */
package com.ibm.events.android.tennis.shared.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata here; get() itself builds a new manager on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedDataStoreManager_Factory implements Factory<SharedDataStoreManager> {
  private final Provider<Context> appContextProvider;

  public SharedDataStoreManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedDataStoreManager get() {
    // The Context is fetched from the provider on each get(), not when the factory is constructed.
    return newInstance(appContextProvider.get());
  }

  public static SharedDataStoreManager_Factory create(Provider<Context> appContextProvider) {
    return new SharedDataStoreManager_Factory(appContextProvider);
  }

  public static SharedDataStoreManager newInstance(Context appContext) {
    return new SharedDataStoreManager(appContext);
  }
}
