/*
 * Injects the view model factory into an OnboardingPromoActivity. The stored provider is queried
 * once per injectMembers call, and the result is assigned through the static
 * injectAbstractViewModelFactory, which the component or other code can also call directly with a
 * ready factory.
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
public final class OnboardingPromoActivity_MembersInjector implements MembersInjector<OnboardingPromoActivity> {
  // Kept as a provider rather than a factory, so each injection asks for its own.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public OnboardingPromoActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingPromoActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new OnboardingPromoActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingPromoActivity instance) {
    // Must run before the activity reads viewModel; OnboardingPromoActivity does this through
    // appComponent.inject at the start of onCreate.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.OnboardingPromoActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(OnboardingPromoActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, so it must not be private in the activity.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
