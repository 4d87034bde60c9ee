/*
 * Injects two InjectingViewModelFactory instances into a TicketsDetailFragment from providers held
 * since construction. The inherited viewModelFactory field is filled first, through the base
 * fragment's injector. The fragment's own abstractViewModelFactory field is filled after it. Each
 * injection fetches fresh values from both providers.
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
public final class TicketsDetailFragment_MembersInjector implements MembersInjector<TicketsDetailFragment> {
  /**
   * Supplies the base fragment's field. It has the same type as the other provider, and only the
   * field it targets sets them apart.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TicketsDetailFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // No null checks are made here. A missing provider surfaces as a NullPointerException in
    // injectMembers.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TicketsDetailFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TicketsDetailFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketsDetailFragment instance) {
    // The base-class field is set before the subclass field. Both get() calls run on every
    // invocation, so repeated injection replaces both values.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.TicketsDetailFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TicketsDetailFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // The field is assigned directly, so it has to remain non-private and visible to this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
