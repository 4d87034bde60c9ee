/*
 * Dagger members injector for the activity: it holds a provider for InjectingViewModelFactory and,
 * on injectMembers, takes a value from it and assigns it to the activity's
 * abstractViewModelFactory field.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanVisitMapActivity_MembersInjector implements MembersInjector<PlanVisitMapActivity> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlanVisitMapActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlanVisitMapActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlanVisitMapActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanVisitMapActivity instance) {
    // provider.get() is called on each injection; whether it hands back the same factory depends
    // on how the binding is scoped.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.PlanVisitMapActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlanVisitMapActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct assignment only works because the field is public.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
