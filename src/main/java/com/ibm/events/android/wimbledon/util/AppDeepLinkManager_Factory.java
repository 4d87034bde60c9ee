/*
 * Supplies AppDeepLinkManager objects from four stored providers. get() resolves each provider and
 * hands the values to newInstance, which calls the manager's constructor. The factory holds no
 * instance, so each get() yields a new manager even though the binding carries singleton scope
 * metadata.
 */
package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppDeepLinkManager_Factory implements Factory<AppDeepLinkManager> {
  // Kept as providers rather than values, so resolution waits until get().
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  public AppDeepLinkManager_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public AppDeepLinkManager get() {
    // Each provider is asked once per call, in the order context, settings, favorites,
    // registration.
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), favoritesManagerProvider.get(), registrationManagerProvider.get());
  }

  public static AppDeepLinkManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new AppDeepLinkManager_Factory(appContextProvider, coreSettingsProvider, favoritesManagerProvider, registrationManagerProvider);
  }

  public static AppDeepLinkManager newInstance(Context appContext, CoreSettings coreSettings,
      FavoritesManager favoritesManager, RegistrationManager registrationManager) {
    // Direct construction path for a caller that already holds all four dependencies.
    return new AppDeepLinkManager(appContext, coreSettings, favoritesManager, registrationManager);
  }
}
