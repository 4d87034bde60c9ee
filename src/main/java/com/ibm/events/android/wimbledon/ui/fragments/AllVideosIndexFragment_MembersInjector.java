/*
 * Dagger members injector for the all-videos index fragment: it holds two providers of
 * InjectingViewModelFactory, and on each injectMembers call it takes one value from each and
 * writes it into the fragment. The first value goes through the base fragment's injector, which
 * fills the inherited field, and the second goes into this fragment's own field.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllVideosIndexFragment_MembersInjector implements MembersInjector<AllVideosIndexFragment> {
  /**
   * Both providers have the same type and are told apart only by position, so swapping them in the
   * constructor or in create would still compile and would fill the wrong fields.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public AllVideosIndexFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<AllVideosIndexFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new AllVideosIndexFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllVideosIndexFragment instance) {
    // get() is called on each provider at every injection; whether that yields a new factory or a
    // shared one depends on the provider.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.AllVideosIndexFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(AllVideosIndexFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Plain field assignment, so the field cannot be private.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
