/*
 * Builds AcousticPushManager from seven dependency providers: an application Context, an
 * application-wide CoroutineScope, a CoroutineDispatcher, config, push preferences, favorites and
 * app info. create only stores the providers. get resolves each provider when it is called and
 * passes the values to newInstance, which calls the constructor. The annotations record a
 * Singleton scope and the qualifiers that choose the Context, the scope and the dispatcher
 * bindings. The factory keeps no instance itself, so any caching is done by the component that
 * holds it.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.utils.AppInfoProvider;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.domain.push.data.PushPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.ibm.events.android.core.dataservices.di.ApplicationScope", "com.ibm.events.android.core.dataservices.network.util.Dispatcher"})
@DaggerGenerated
public final class AcousticPushManager_Factory implements Factory<AcousticPushManager> {
  // Per the QualifierMetadata, the ApplicationContext qualifier picks this binding, so the manager
  // gets the application context rather than some other Context.
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PushPreferences> preferencesProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  // Private, so a factory can be made only through create; nothing is resolved until get runs.
  private AcousticPushManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConfigManager> configManagerProvider, Provider<PushPreferences> preferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AcousticPushManager get() {
    // Java evaluates the arguments left to right, so providers are resolved in
    // constructor-parameter order. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), ioDispatcherProvider.get(), configManagerProvider.get(), preferencesProvider.get(), favoritesRepositoryProvider.get(), appInfoProvider.get());
  }

  public static AcousticPushManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConfigManager> configManagerProvider, Provider<PushPreferences> preferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new AcousticPushManager_Factory(appContextProvider, applicationScopeProvider, ioDispatcherProvider, configManagerProvider, preferencesProvider, favoritesRepositoryProvider, appInfoProvider);
  }

  // Lets a caller build the manager from values it already has, skipping the providers. The
  // argument order must match the AcousticPushManager constructor exactly.
  public static AcousticPushManager newInstance(Context appContext,
      CoroutineScope applicationScope, CoroutineDispatcher ioDispatcher,
      ConfigManager configManager, PushPreferences preferences,
      FavoritesRepository favoritesRepository, AppInfoProvider appInfoProvider) {
    return new AcousticPushManager(appContext, applicationScope, ioDispatcher, configManager, preferences, favoritesRepository, appInfoProvider);
  }
}
