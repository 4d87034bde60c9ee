/*
 * Lets Dagger build StubViewModel_AssistedFactory. Unlike the other factories here, get passes the
 * StubRepository provider through unresolved. The repository is therefore looked up only when the
 * assisted factory's create runs, not when this get runs.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.StubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubViewModel_AssistedFactory_Factory implements Factory<StubViewModel_AssistedFactory> {
  private final Provider<StubRepository> stubRepositoryProvider;

  public StubViewModel_AssistedFactory_Factory(Provider<StubRepository> stubRepositoryProvider) {
    this.stubRepositoryProvider = stubRepositoryProvider;
  }

  @Override
  public StubViewModel_AssistedFactory get() {
    return newInstance(stubRepositoryProvider);
  }

  public static StubViewModel_AssistedFactory_Factory create(
      Provider<StubRepository> stubRepositoryProvider) {
    return new StubViewModel_AssistedFactory_Factory(stubRepositoryProvider);
  }

  /**
   * Takes a Provider rather than a StubRepository, matching the assisted factory's constructor.
   * Calling this method never resolves the repository.
   */
  public static StubViewModel_AssistedFactory newInstance(
      Provider<StubRepository> stubRepository) {
    return new StubViewModel_AssistedFactory(stubRepository);
  }
}
