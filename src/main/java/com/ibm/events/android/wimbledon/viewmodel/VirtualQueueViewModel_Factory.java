/*
 * Builds VirtualQueueViewModel instances for Dagger's Factory interface from a RegistrationManager
 * provider and a TicketsRepository provider. The constructor and create only store the providers.
 * Each get() resolves both, registration manager first, and passes them to newInstance, which
 * calls the view model constructor directly.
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
public final class VirtualQueueViewModel_Factory implements Factory<VirtualQueueViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public VirtualQueueViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  // Providers are resolved on every call rather than at construction, so each call yields a new
  // view model. Any sharing of the manager or repository comes from the provider's scope.
  @Override
  public VirtualQueueViewModel get() {
    return newInstance(registrationManagerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static VirtualQueueViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new VirtualQueueViewModel_Factory(registrationManagerProvider, ticketsRepositoryProvider);
  }

  public static VirtualQueueViewModel newInstance(RegistrationManager registrationManager,
      TicketsRepository ticketsRepository) {
    return new VirtualQueueViewModel(registrationManager, ticketsRepository);
  }
}
