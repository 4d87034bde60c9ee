/*
 * Builds TicketResaleViewModel instances for Dagger's Factory interface from two providers, one
 * for RegistrationManager and one for TicketsRepository. The constructor and the static create
 * method only store the providers. Each get() call then resolves both, registration manager first,
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class TicketResaleViewModel_Factory implements Factory<TicketResaleViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public TicketResaleViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  // Providers are resolved on every call rather than at construction, so each call returns a new
  // view model. Whether view models share a repository depends on how the bound provider is
  // scoped, not on this class.
  @Override
  public TicketResaleViewModel get() {
    return newInstance(registrationManagerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static TicketResaleViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new TicketResaleViewModel_Factory(registrationManagerProvider, ticketsRepositoryProvider);
  }

  public static TicketResaleViewModel newInstance(RegistrationManager registrationManager,
      TicketsRepository ticketsRepository) {
    return new TicketResaleViewModel(registrationManager, ticketsRepository);
  }
}
