/*
 * Fills the two view-model factory fields of a StubFragment for Dagger. The constructor, or
 * create, stores one Provider per field, and injectMembers asks each provider for a value and
 * assigns it. The viewModelFactory value goes through
 * AppFragment_MembersInjector.injectViewModelFactory, while abstractViewModelFactory is set
 * directly here.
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
public final class StubFragment_MembersInjector implements MembersInjector<StubFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public StubFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<StubFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new StubFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StubFragment instance) {
    // Each provider's get is called once per injection, viewModelFactory first. The two providers
    // are separate, so the two fields need not receive the same object.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.StubFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(StubFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, which requires it to be visible from this package rather than
    // private.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
