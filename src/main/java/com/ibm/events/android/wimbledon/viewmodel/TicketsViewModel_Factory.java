/*
 * Builds TicketsViewModel instances for Dagger from four providers: a Context, TicketsRepository,
 * CoreSettings and SpeedTestManager. Construction and create only keep the providers, so nothing
 * is resolved until get() is called. Each get() resolves all four in declaration order and
 * forwards them to newInstance, which calls the view model constructor with the same argument
 * order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.manager.SpeedTestManager;
import com.ibm.events.android.core.util.CoreSettings;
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
public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  // This is typed only as Context. Nothing in this class checks which kind of Context the binding
  // supplies.
  private final Provider<Context> appContextProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<SpeedTestManager> speedTestManagerProvider;

  public TicketsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<SpeedTestManager> speedTestManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.speedTestManagerProvider = speedTestManagerProvider;
  }

  @Override
  public TicketsViewModel get() {
    return newInstance(appContextProvider.get(), ticketsRepositoryProvider.get(), coreSettingsProvider.get(), speedTestManagerProvider.get());
  }

  public static TicketsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<SpeedTestManager> speedTestManagerProvider) {
    return new TicketsViewModel_Factory(appContextProvider, ticketsRepositoryProvider, coreSettingsProvider, speedTestManagerProvider);
  }

  // The argument order must match the TicketsViewModel constructor. Changing either side also
  // means updating get(), because the arguments are passed by position.
  public static TicketsViewModel newInstance(Context appContext, TicketsRepository ticketsRepository,
      CoreSettings coreSettings, SpeedTestManager speedTestManager) {
    return new TicketsViewModel(appContext, ticketsRepository, coreSettings, speedTestManager);
  }
}
