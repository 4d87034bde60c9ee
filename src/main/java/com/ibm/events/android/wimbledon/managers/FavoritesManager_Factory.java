/*
 * Dagger factory for FavoritesManager, which needs an application Context, a CoroutineScope,
 * CoreSettings, a RegistrationManager and a PushNotificationManager. get() resolves each provider
 * in that order and forwards the values to newInstance(), which calls the constructor. Two of the
 * inputs are other managers from this package, so requesting a FavoritesManager also resolves
 * RegistrationManager and PushNotificationManager through their own factories. The Singleton scope
 * is recorded in metadata and applied by the component, not here.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;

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
public final class FavoritesManager_Factory implements Factory<FavoritesManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  // Read only at get() time, so the RegistrationManager is obtained only when a FavoritesManager
  // is actually built.
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public FavoritesManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public FavoritesManager get() {
    // Each call constructs a new FavoritesManager from freshly fetched provider values.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), coreSettingsProvider.get(), registrationManagerProvider.get(), pushNotificationManagerProvider.get());
  }

  public static FavoritesManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new FavoritesManager_Factory(appContextProvider, applicationScopeProvider, coreSettingsProvider, registrationManagerProvider, pushNotificationManagerProvider);
  }

  public static FavoritesManager newInstance(Context appContext, CoroutineScope applicationScope,
      CoreSettings coreSettings, RegistrationManager registrationManager,
      PushNotificationManager pushNotificationManager) {
    return new FavoritesManager(appContext, applicationScope, coreSettings, registrationManager, pushNotificationManager);
  }
}
