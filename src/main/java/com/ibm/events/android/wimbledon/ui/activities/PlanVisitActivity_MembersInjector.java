/*
 * Dagger-generated members injector that fills PlanVisitActivity's abstractViewModelFactory field.
 * injectMembers fetches a value from the provider on each call and passes it to the static
 * injector, which assigns the public field directly.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlanVisitActivity_MembersInjector implements MembersInjector<PlanVisitActivity> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlanVisitActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlanVisitActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlanVisitActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanVisitActivity instance) {
    // A new get call is made per injection, so whether instances are shared depends on how the
    // provider is bound.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.PlanVisitActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlanVisitActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
