/*
 * Fills the two view-model-factory fields of an already constructed ScheduleWebViewFragment. Each
 * injectMembers call reads both held providers. The first value goes through
 * AppFragment_MembersInjector to set the inherited viewModelFactory field. The second is assigned
 * to the fragment's own abstractViewModelFactory field. No state is kept beyond the two providers
 * passed at construction.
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
public final class ScheduleWebViewFragment_MembersInjector implements MembersInjector<ScheduleWebViewFragment> {
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  // Stores the providers without checking them. A null provider only fails later, when
  // injectMembers calls get on it.
  public ScheduleWebViewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleWebViewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new ScheduleWebViewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  // A fresh get happens for both providers on each call. Injecting the same fragment twice
  // therefore overwrites both fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(ScheduleWebViewFragment instance) {
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Writes the field directly, with no null check, so a null factory is stored as given.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.ScheduleWebViewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(ScheduleWebViewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
