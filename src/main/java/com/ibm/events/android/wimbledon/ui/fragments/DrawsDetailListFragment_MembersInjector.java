/*
 * Fills the injected abstractViewModelFactory field of DrawsDetailListFragment. The injector keeps
 * a Provider of the factory, passed to the constructor or to create. Each injectMembers call takes
 * one factory from that provider and assigns it to the fragment's public field through the static
 * injectAbstractViewModelFactory, which can also be called directly with a factory that already
 * exists.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawsDetailListFragment_MembersInjector implements MembersInjector<DrawsDetailListFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public DrawsDetailListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<DrawsDetailListFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new DrawsDetailListFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawsDetailListFragment instance) {
    // The provider is asked again on every injection, so repeated calls may assign whatever
    // instance it returns at that moment.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.DrawsDetailListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(DrawsDetailListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
