/*
 * Fills the injected abstractViewModelFactory field of DrawsDetailFragment. A Provider of the
 * factory is captured when the injector is built, either directly or through create. Each
 * injectMembers call asks the provider for a factory and writes it into the fragment's public
 * field through the static injectAbstractViewModelFactory, which can also be called on its own
 * with a factory already in hand.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawsDetailFragment_MembersInjector implements MembersInjector<DrawsDetailFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public DrawsDetailFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<DrawsDetailFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new DrawsDetailFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawsDetailFragment instance) {
    // The provider is asked again on every injection, so the fragment gets whatever instance the
    // provider returns at that moment.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.DrawsDetailFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(DrawsDetailFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
