/*
 * Dagger factory for StorytellerManager, whose inputs are an application Context, a
 * CoroutineScope, a RegistrationManager, a FavoritesManager and the core DataStoreManager. get()
 * reads each provider in that order and passes the values to newInstance(), which calls the
 * constructor. It sits at the top of a small chain: FavoritesManager itself needs a
 * RegistrationManager and a PushNotificationManager, so building this manager pulls both branches
 * through their factories. Whether this manager and its FavoritesManager share one
 * RegistrationManager depends on the component caching it under its Singleton scope.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import com.ibm.events.android.core.util.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorytellerManager_Factory implements Factory<StorytellerManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  // Resolving this provider runs FavoritesManager_Factory and, through it, the registration and
  // push notification factories.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public StorytellerManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public StorytellerManager get() {
    // Values are fetched in constructor order, and each call builds a new StorytellerManager.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), dataStoreManagerProvider.get());
  }

  public static StorytellerManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new StorytellerManager_Factory(appContextProvider, applicationScopeProvider, registrationManagerProvider, favoritesManagerProvider, dataStoreManagerProvider);
  }

  // Static so a component can construct the manager from dependencies it has already resolved.
  public static StorytellerManager newInstance(Context appContext, CoroutineScope applicationScope,
      RegistrationManager registrationManager, FavoritesManager favoritesManager,
      DataStoreManager dataStoreManager) {
    return new StorytellerManager(appContext, applicationScope, registrationManager, favoritesManager, dataStoreManager);
  }
}
