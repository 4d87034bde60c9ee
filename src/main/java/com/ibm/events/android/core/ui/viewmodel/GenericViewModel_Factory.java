/*
 * Builds GenericViewModel objects for Dagger. The constructor keeps a StubRepository provider.
 * Each get() asks that provider for a repository and hands it to newInstance, which calls the view
 * model's constructor, and create() wraps a provider in a new factory.
 */
package com.ibm.events.android.core.ui.viewmodel;

import com.ibm.events.android.core.repository.StubRepository;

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
public final class GenericViewModel_Factory implements Factory<GenericViewModel> {
  private final Provider<StubRepository> stubRepositoryProvider;

  public GenericViewModel_Factory(Provider<StubRepository> stubRepositoryProvider) {
    this.stubRepositoryProvider = stubRepositoryProvider;
  }

  @Override
  public GenericViewModel get() {
    // The provider is asked again on every call, so whether two view models share one repository
    // depends on how that provider is bound.
    return newInstance(stubRepositoryProvider.get());
  }

  public static GenericViewModel_Factory create(
      Provider<StubRepository> stubRepositoryProvider) {
    return new GenericViewModel_Factory(stubRepositoryProvider);
  }

  public static GenericViewModel newInstance(StubRepository stubRepository) {
    return new GenericViewModel(stubRepository);
  }
}
