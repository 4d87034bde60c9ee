/*
 * Fills two view-model factory fields on a PowerRankingsFragment from two separate providers.
 * injectMembers first sets the field inherited from the app fragment base class through
 * AppFragment_MembersInjector, and then sets the fragment's own field through
 * injectAbstractViewModelFactory. Each call asks both providers for a value, and the two fields
 * may receive different factories.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PowerRankingsFragment_MembersInjector implements MembersInjector<PowerRankingsFragment> {
  /**
   * Supplies the field declared on the base fragment, which is written through
   * AppFragment_MembersInjector and not by this class.
   */
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the field declared on PowerRankingsFragment itself.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PowerRankingsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PowerRankingsFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PowerRankingsFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PowerRankingsFragment instance) {
    // The base-class field is set first, then the subclass field, following the order from base
    // class to subclass.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PowerRankingsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PowerRankingsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, so it must be visible from this package. The method can also be
    // called alone to set a factory without a provider.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
