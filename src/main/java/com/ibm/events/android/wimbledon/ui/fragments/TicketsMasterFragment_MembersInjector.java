/*
 * Fills a TicketsMasterFragment's two InjectingViewModelFactory fields from providers given at
 * construction. injectMembers delegates the inherited viewModelFactory field to the base
 * fragment's injector. It then assigns the fragment's own abstractViewModelFactory. That order is
 * fixed on every call, and each call draws new values from both providers.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TicketsMasterFragment_MembersInjector implements MembersInjector<TicketsMasterFragment> {
  /**
   * This provider is for the base fragment's field. Both providers share a type and differ only in
   * the field they feed.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TicketsMasterFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // The constructor keeps the providers as given, without null checks. A null one fails only
    // when injectMembers calls get() on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TicketsMasterFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TicketsMasterFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketsMasterFragment instance) {
    // The inherited field comes first, then the subclass field. Injecting again overwrites both
    // with new get() results.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.TicketsMasterFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TicketsMasterFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // This is a plain field assignment, which requires the fragment's field to stay non-private
    // within this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
