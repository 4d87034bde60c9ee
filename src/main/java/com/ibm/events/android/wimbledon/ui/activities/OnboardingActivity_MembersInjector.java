/*
 * Fills the view model factory field of an OnboardingActivity from a provider. create or the
 * constructor stores the provider, and each injectMembers call asks it for a factory and hands
 * that to the static injectAbstractViewModelFactory, which callers may also use on its own.
 */
package com.ibm.events.android.wimbledon.ui.activities;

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
    "rawtypes"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  // The provider itself is stored, so a factory is fetched anew at each injection.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public OnboardingActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new OnboardingActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // One get() per call; whether each call yields a new or a shared factory depends on the
    // provider.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.OnboardingActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(OnboardingActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // A direct assignment, so the activity's field has to stay reachable from this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
