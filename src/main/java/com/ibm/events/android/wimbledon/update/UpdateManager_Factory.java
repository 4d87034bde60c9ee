/*
 * Builds UpdateManager objects from four providers: the application Context, an application-wide
 * CoroutineScope, the ConfigRepository and UpdatePreferences. create() stores the providers, and
 * get() asks each one for its value and passes the values to newInstance(), which calls the
 * constructor. The Singleton scope and the two qualifiers are only recorded here as metadata,
 * because each get() builds a new UpdateManager. Any reuse of one instance therefore depends on
 * whatever wraps this factory.
 */
package com.ibm.events.android.wimbledon.update;

import android.content.Context;

import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.ibm.events.android.core.dataservices.di.ApplicationScope"
})
@DaggerGenerated
public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UpdatePreferences> preferencesProvider;

  private UpdateManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UpdatePreferences> preferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.appScopeProvider = appScopeProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Java evaluates arguments left to right, so the context provider is queried first and the
  // preferences provider last. If a provider throws, construction stops before any later provider
  // is queried.
  @Override
  public UpdateManager get() {
    return newInstance(appContextProvider.get(), appScopeProvider.get(), configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static UpdateManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UpdatePreferences> preferencesProvider) {
    return new UpdateManager_Factory(appContextProvider, appScopeProvider, configRepositoryProvider, preferencesProvider);
  }

  // Passes ready-made dependencies straight to the constructor without using the providers, so
  // callers that already hold them can build an instance directly.
  public static UpdateManager newInstance(Context appContext, CoroutineScope appScope,
      ConfigRepository configRepository, UpdatePreferences preferences) {
    return new UpdateManager(appContext, appScope, configRepository, preferences);
  }
}
