/*
 * Fills the injectable fields of a TicketResaleWebviewFragment with two InjectingViewModelFactory
 * instances, taken from providers given at construction. injectMembers first sets the field
 * inherited from the base fragment, using the base class's injector. It then sets this fragment's
 * own abstractViewModelFactory field. So the inherited field is always set before the subclass
 * field.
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
public final class TicketResaleWebviewFragment_MembersInjector implements MembersInjector<TicketResaleWebviewFragment> {
  /**
   * Feeds the base fragment's viewModelFactory field. Both providers have the same type, so the
   * only difference between them is which field each one fills.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public TicketResaleWebviewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // The providers are stored without a null check. A null provider only fails later, in
    // injectMembers, with a NullPointerException.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<TicketResaleWebviewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new TicketResaleWebviewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketResaleWebviewFragment instance) {
    // get() is called once per provider on every injectMembers call, so injecting the same
    // fragment again replaces both fields.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.TicketResaleWebviewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(TicketResaleWebviewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // This is a direct field write, so the fragment must keep the field non-private so that code
    // in this package can reach it.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
