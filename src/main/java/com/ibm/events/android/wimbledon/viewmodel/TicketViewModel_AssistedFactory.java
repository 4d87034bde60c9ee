/*
 * Implements TicketViewModel.Factory so a caller supplies the SavedStateHandle at creation time,
 * while the TicketsRepository comes from an injected provider that is resolved once per create
 * call.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.wimbledon.repositories.TicketsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TicketViewModel_AssistedFactory implements TicketViewModel.Factory {
  private final Provider<TicketsRepository> ticketsRepository;

  @Inject
  public TicketViewModel_AssistedFactory(Provider<TicketsRepository> ticketsRepository) {
    this.ticketsRepository = ticketsRepository;
  }

  @Override
  public TicketViewModel create(SavedStateHandle handle) {
    return new TicketViewModel(handle, ticketsRepository.get());
  }
}
