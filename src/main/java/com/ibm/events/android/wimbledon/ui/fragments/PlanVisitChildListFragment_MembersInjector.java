/*
 * Dagger-generated injector that sets the view model factory field of PlanVisitChildListFragment.
 * create wraps a provider, injectMembers fetches a factory from it on each call, and the static
 * setter assigns that factory directly to the fragment's public field, ready for use in onCreate.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlanVisitChildListFragment_MembersInjector implements MembersInjector<PlanVisitChildListFragment> {
  /**
   * Provider queried once per injection.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlanVisitChildListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlanVisitChildListFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlanVisitChildListFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlanVisitChildListFragment instance) {
    // Called by the app component's inject from both onAttach overloads of the fragment, so the
    // provider can be asked twice for the same fragment.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PlanVisitChildListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlanVisitChildListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct field write; the field must stay non-private for this to compile.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
