/*
 * Injects a single InjectingViewModelFactory into an OnboardingAlertsFragment. The provider is
 * stored when the injector is built, and each injectMembers call fetches a value and assigns it
 * through the static setter. No base-class injector is called here.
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
public final class OnboardingAlertsFragment_MembersInjector implements MembersInjector<OnboardingAlertsFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public OnboardingAlertsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingAlertsFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new OnboardingAlertsFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingAlertsFragment instance) {
    // The provider's get runs once per injection, so whether fragments share a factory depends on
    // the binding's scope.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the field must stay visible to this package; the annotation
  // records the field's full name.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.OnboardingAlertsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(OnboardingAlertsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
