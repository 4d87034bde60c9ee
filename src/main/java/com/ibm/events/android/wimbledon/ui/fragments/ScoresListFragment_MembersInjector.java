/*
 * Completes a ScoresListFragment by setting its two InjectingViewModelFactory fields from
 * providers given at construction. The inherited viewModelFactory field is set through
 * AppFragment_MembersInjector. The fragment's own abstractViewModelFactory field is set by this
 * class's static helper. injectMembers performs both steps, in that order, each time it runs.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoresListFragment_MembersInjector implements MembersInjector<ScoresListFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  // Keeps both providers as given. Nothing is read from them until injectMembers runs.
  public ScoresListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  // Static factory that does the same work as the constructor.
  public static MembersInjector<ScoresListFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ScoresListFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  // Each provider's get is called once per call. A provider that fails makes this method throw
  // before later fields are set.
  @Override
  public void injectMembers(ScoresListFragment instance) {
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Static so the field can be set without an injector instance, for example with a factory
  // already in hand.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.ScoresListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ScoresListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
