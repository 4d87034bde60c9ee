/*
 * Injects a LiveFragment's view-model factories for Dagger from two separate Provider instances,
 * one per field. create is a static shortcut for the constructor, and both only keep the
 * providers, so fetching waits until injectMembers. That method sets the member known to
 * AppFragment_MembersInjector first and the LiveFragment's abstractViewModelFactory second.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  // Source for abstractViewModelFactory; whether it yields the same factory as the other provider
  // depends on what the caller passes in.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public LiveFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new LiveFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Each provider's get() is called exactly once here, so whether the fragment gets a fresh or
    // shared factory depends only on how the provider is bound.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.LiveFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(LiveFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
