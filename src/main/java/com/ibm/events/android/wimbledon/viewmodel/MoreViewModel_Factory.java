/*
 * Builds MoreViewModel instances from providers of a Context, CoreSettings, RegistrationManager,
 * TicketsRepository and FavoritesManager. The constructor and create only store the providers. get
 * resolves them in that order and hands them to newInstance, which calls the MoreViewModel
 * constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  // Every provider is kept as given, without null checks or early resolution.
  public MoreViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Java evaluates the five get calls left to right, so the Context is obtained first and the
  // FavoritesManager last. An exception from one stops the rest, and no MoreViewModel is returned.
  @Override
  public MoreViewModel get() {
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get(), favoritesManagerProvider.get());
  }

  // Equivalent to the constructor; each call makes an independent factory over the same providers.
  public static MoreViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new MoreViewModel_Factory(appContextProvider, coreSettingsProvider, registrationManagerProvider, ticketsRepositoryProvider, favoritesManagerProvider);
  }

  // Takes resolved instances in the same order as get, for building a MoreViewModel without
  // providers.
  public static MoreViewModel newInstance(Context appContext, CoreSettings coreSettings,
      RegistrationManager registrationManager, TicketsRepository ticketsRepository,
      FavoritesManager favoritesManager) {
    return new MoreViewModel(appContext, coreSettings, registrationManager, ticketsRepository, favoritesManager);
  }
}
