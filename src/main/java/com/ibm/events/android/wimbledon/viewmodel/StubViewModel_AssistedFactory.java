/*
 * Implements StubViewModel.Factory so a StubViewModel can be built from a SavedStateHandle passed
 * in at call time. The StubRepository comes from an injected provider, which create resolves on
 * every call.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.repository.StubRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StubViewModel_AssistedFactory implements StubViewModel.Factory {
  private final Provider<StubRepository> stubRepository;

  @Inject
  public StubViewModel_AssistedFactory(Provider<StubRepository> stubRepository) {
    this.stubRepository = stubRepository;
  }

  @Override
  public StubViewModel create(SavedStateHandle savedStateHandle) {
    return new StubViewModel(savedStateHandle, stubRepository.get());
  }
}
