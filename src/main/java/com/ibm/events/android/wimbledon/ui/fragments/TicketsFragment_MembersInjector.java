/*
 * Writes a view model factory into TicketsFragment. The constructor keeps the provider, and
 * injectMembers fetches one factory from it and assigns it to the fragment's public field through
 * the static helper.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TicketsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TicketsFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // A new get() call is made for each fragment injected; sharing depends on the provider's
    // binding.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.TicketsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TicketsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct assignment, so the field must stay non-private for this to compile.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
