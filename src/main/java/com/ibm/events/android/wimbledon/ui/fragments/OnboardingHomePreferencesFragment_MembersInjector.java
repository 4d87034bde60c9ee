/*
 * Supplies an OnboardingHomePreferencesFragment with its one InjectingViewModelFactory. The stored
 * provider is asked for a value each time injectMembers runs, and the static setter writes that
 * value into the fragment. Unlike the news injectors, no inherited field is injected.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingHomePreferencesFragment_MembersInjector implements MembersInjector<OnboardingHomePreferencesFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public OnboardingHomePreferencesFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingHomePreferencesFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new OnboardingHomePreferencesFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingHomePreferencesFragment instance) {
    // A value is fetched on every call rather than cached here, so repeated injection may return
    // the same or a new factory depending on scope.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // A plain field write that needs the field to be non-private; the annotation names which field
  // it sets.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.OnboardingHomePreferencesFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(OnboardingHomePreferencesFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
