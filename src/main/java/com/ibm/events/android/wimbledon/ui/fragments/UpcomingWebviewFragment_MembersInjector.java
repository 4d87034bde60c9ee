/*
 * Injects an UpcomingWebviewFragment with two InjectingViewModelFactory values taken from
 * providers held since construction. The base fragment's viewModelFactory field is set first,
 * through its own injector. The fragment's abstractViewModelFactory field is set next. Both
 * providers are queried on every injectMembers call.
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
public final class UpcomingWebviewFragment_MembersInjector implements MembersInjector<UpcomingWebviewFragment> {
  /**
   * Supplies the inherited field. It is the same type as the second provider, so only its target
   * field tells them apart.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public UpcomingWebviewFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // The providers are stored unchecked. A null provider shows up as a NullPointerException in
    // injectMembers.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<UpcomingWebviewFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new UpcomingWebviewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpcomingWebviewFragment instance) {
    // The order is base field, then own field. A repeated call replaces both fields with fresh
    // provider results.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.UpcomingWebviewFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(UpcomingWebviewFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // The field is written directly and must therefore remain non-private and reachable from this
    // package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
