/*
 * Supplies LoadingViewModel instances to Dagger from six providers covering the app Context,
 * registration, tickets, draws, app updates and core settings. Construction only records the
 * providers; each get call resolves them in declaration order and forwards the values to
 * newInstance, which calls the LoadingViewModel constructor. CoreSettings comes last here, not
 * second as in the HomeViewModel and MoreViewModel factories, so the argument order is specific to
 * this class.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.repository.DrawsRepository;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager;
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
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  // Provides the sixth and last argument. Moving it in the parameter lists needs matching changes
  // in get, create, newInstance and the LoadingViewModel constructor.
  private final Provider<CoreSettings> coreSettingsProvider;

  // No provider is called here, so the factory can be built before any dependency is resolved.
  public LoadingViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  // Resolves all six dependencies once per call, left to right, and builds a new LoadingViewModel;
  // nothing is cached between calls in this class.
  @Override
  public LoadingViewModel get() {
    return newInstance(appContextProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get(), drawsRepositoryProvider.get(), appUpdateManagerProvider.get(), coreSettingsProvider.get());
  }

  public static LoadingViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new LoadingViewModel_Factory(appContextProvider, registrationManagerProvider, ticketsRepositoryProvider, drawsRepositoryProvider, appUpdateManagerProvider, coreSettingsProvider);
  }

  // Direct construction path used by get; callers passing ready objects skip the providers
  // entirely.
  public static LoadingViewModel newInstance(Context appContext,
      RegistrationManager registrationManager, TicketsRepository ticketsRepository,
      DrawsRepository drawsRepository, AppUpdateManager appUpdateManager,
      CoreSettings coreSettings) {
    return new LoadingViewModel(appContext, registrationManager, ticketsRepository, drawsRepository, appUpdateManager, coreSettings);
  }
}
