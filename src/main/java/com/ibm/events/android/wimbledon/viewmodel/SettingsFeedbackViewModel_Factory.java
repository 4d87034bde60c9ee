/*
 * Builds SettingsFeedbackViewModel instances from four providers: application Context,
 * CoreSettings, RegistrationManager and TicketsRepository. The factory keeps the providers
 * unresolved. Each get resolves all four left to right and passes them through newInstance to the
 * view model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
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
public final class SettingsFeedbackViewModel_Factory implements Factory<SettingsFeedbackViewModel> {
  /**
   * The Context provider is queried only when get runs, so no Context is fetched while the factory
   * is being built.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public SettingsFeedbackViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SettingsFeedbackViewModel get() {
    // Argument order here must match newInstance: context, settings, registration, tickets. An
    // exception from any provider aborts the call before later providers run.
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static SettingsFeedbackViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Creates a new factory each time, with no caching or sharing between calls.
    return new SettingsFeedbackViewModel_Factory(appContextProvider, coreSettingsProvider, registrationManagerProvider, ticketsRepositoryProvider);
  }

  /**
   * Forwards the four resolved objects to the SettingsFeedbackViewModel constructor unchanged.
   */
  public static SettingsFeedbackViewModel newInstance(Context appContext,
      CoreSettings coreSettings, RegistrationManager registrationManager,
      TicketsRepository ticketsRepository) {
    return new SettingsFeedbackViewModel(appContext, coreSettings, registrationManager, ticketsRepository);
  }
}
