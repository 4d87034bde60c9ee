/*
 * Supplies TicketViewModel_AssistedFactory objects through Dagger's Factory interface. Unlike the
 * plain view model factories, get() hands the TicketsRepository provider itself to newInstance
 * instead of calling get() on it. The repository is therefore resolved only later, when the
 * assisted factory's create runs.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class TicketViewModel_AssistedFactory_Factory implements Factory<TicketViewModel_AssistedFactory> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public TicketViewModel_AssistedFactory_Factory(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  // Each call returns a new assisted factory, but every one of them wraps the same provider object
  // held here.
  @Override
  public TicketViewModel_AssistedFactory get() {
    return newInstance(ticketsRepositoryProvider);
  }

  public static TicketViewModel_AssistedFactory_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new TicketViewModel_AssistedFactory_Factory(ticketsRepositoryProvider);
  }

  public static TicketViewModel_AssistedFactory newInstance(
      Provider<TicketsRepository> ticketsRepository) {
    return new TicketViewModel_AssistedFactory(ticketsRepository);
  }
}
