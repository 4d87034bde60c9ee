/*
 * Builds TVViewModel objects for Dagger. A StubRepository provider is stored at construction, and
 * each get() takes one repository from it and passes it to newInstance, which calls the
 * constructor.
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
public final class TVViewModel_Factory implements Factory<TVViewModel> {
  private final Provider<StubRepository> stubRepositoryProvider;

  public TVViewModel_Factory(Provider<StubRepository> stubRepositoryProvider) {
    this.stubRepositoryProvider = stubRepositoryProvider;
  }

  @Override
  public TVViewModel get() {
    // Nothing is cached, so every call yields a new TVViewModel holding whatever repository the
    // provider returns at that moment.
    return newInstance(stubRepositoryProvider.get());
  }

  public static TVViewModel_Factory create(Provider<StubRepository> stubRepositoryProvider) {
    return new TVViewModel_Factory(stubRepositoryProvider);
  }

  public static TVViewModel newInstance(StubRepository stubRepository) {
    return new TVViewModel(stubRepository);
  }
}
