/*
 * Supplies SettingsViewModel instances from six providers: application Context, registration,
 * favourites, tickets, core settings and the data store manager. The providers are captured at
 * construction and left unresolved. Every get resolves all six, left to right in that order, and
 * forwards them through newInstance to the SettingsViewModel constructor. Because nothing is
 * cached, repeated get calls yield distinct view models. Those view models share dependencies only
 * as far as the providers return shared objects.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Provider fields are final and set once in the constructor, so a factory instance always draws
   * from the same six providers.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  public SettingsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Six provider calls run in argument order before construction. A failure in any of them means
    // the later providers are not asked and no SettingsViewModel is created.
    return newInstance(appContextProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), ticketsRepositoryProvider.get(), coreSettingsProvider.get(), wimDataStoreManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order. It
   * returns a new factory on each call.
   */
  public static SettingsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider) {
    return new SettingsViewModel_Factory(appContextProvider, registrationManagerProvider, favoritesManagerProvider, ticketsRepositoryProvider, coreSettingsProvider, wimDataStoreManagerProvider);
  }

  /**
   * Passes the six resolved objects unchanged to the SettingsViewModel constructor. get uses this
   * after resolving, and callers holding real objects can use it directly.
   */
  public static SettingsViewModel newInstance(Context appContext,
      RegistrationManager registrationManager, FavoritesManager favoritesManager,
      TicketsRepository ticketsRepository, CoreSettings coreSettings,
      WimDataStoreManager wimDataStoreManager) {
    return new SettingsViewModel(appContext, registrationManager, favoritesManager, ticketsRepository, coreSettings, wimDataStoreManager);
  }
}
