/*
 * Creates TicketsDetailViewModel instances for Dagger from a TicketsRepository provider and a
 * CoreSettings provider. The static create method and the constructor only store the providers.
 * get() resolves both, repository first, and passes them to the static newInstance. Callers that
 * already hold the two values can also call newInstance directly.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class TicketsDetailViewModel_Factory implements Factory<TicketsDetailViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public TicketsDetailViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  // Nothing is cached here, so each call builds a new view model from whatever the providers
  // return at that moment.
  @Override
  public TicketsDetailViewModel get() {
    return newInstance(ticketsRepositoryProvider.get(), coreSettingsProvider.get());
  }

  public static TicketsDetailViewModel_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new TicketsDetailViewModel_Factory(ticketsRepositoryProvider, coreSettingsProvider);
  }

  public static TicketsDetailViewModel newInstance(TicketsRepository ticketsRepository,
      CoreSettings coreSettings) {
    return new TicketsDetailViewModel(ticketsRepository, coreSettings);
  }
}
