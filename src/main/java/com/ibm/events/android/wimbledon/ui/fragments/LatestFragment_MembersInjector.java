/*
 * Injects the abstractViewModelFactory field of LatestFragment from a provider. injectMembers
 * fetches a value on each call and passes it to the static injectAbstractViewModelFactory.
 * LatestFragment_Factory calls that same static method, so both creation paths set the field
 * identically.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LatestFragment_MembersInjector implements MembersInjector<LatestFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public LatestFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<LatestFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new LatestFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LatestFragment instance) {
    // The provider is asked on every call, so whether fragments share one factory depends on how
    // that binding is provided.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.LatestFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(LatestFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, so the field must stay accessible from this package; the
    // annotation above names it.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
