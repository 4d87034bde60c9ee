/*
 * Builds LatestFragment instances for Dagger. get passes the DrawsRepository from its provider to
 * the constructor. It then sets the view model factory field through
 * LatestFragment_MembersInjector's static method. Each call to get returns a new fragment, and the
 * providers are queried again every time.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.repo.DrawsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
@DaggerGenerated
public final class LatestFragment_Factory implements Factory<LatestFragment> {
  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public LatestFragment_Factory(
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  @Override
  public LatestFragment get() {
    // Constructor injection runs first because field injection needs an existing instance to
    // assign to.
    LatestFragment instance = newInstance(drawsRepositoryProvider.get());
    LatestFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it takes the same two providers.
   */
  public static LatestFragment_Factory create(
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new LatestFragment_Factory(drawsRepositoryProvider, abstractViewModelFactoryProvider);
  }

  /**
   * Constructor-only creation: the returned fragment does not yet have its view model factory
   * field set.
   */
  public static LatestFragment newInstance(DrawsRepository drawsRepository) {
    return new LatestFragment(drawsRepository);
  }
}
