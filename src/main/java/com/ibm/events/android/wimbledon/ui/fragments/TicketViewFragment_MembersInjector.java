/*
 * Sets the single abstractViewModelFactory field of a TicketViewFragment from a provider given at
 * construction. Unlike the neighbouring injectors, injectMembers here sets no field inherited from
 * a base fragment.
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
public final class TicketViewFragment_MembersInjector implements MembersInjector<TicketViewFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TicketViewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // The provider is stored without a check. A null provider fails only when injectMembers calls
    // get().
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TicketViewFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TicketViewFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketViewFragment instance) {
    // A value is fetched from the provider on every call, so a second injection overwrites the
    // field.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.TicketViewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TicketViewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // The write goes straight to the field, which must stay non-private for this class in the same
    // package to assign it.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
