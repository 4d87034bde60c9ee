/*
 * A Dagger MembersInjector for PlayerDetailFragment. It holds a provider of the view-model
 * factory, and each injectMembers call takes a fresh value from it and assigns it to the
 * fragment's public field. The static helper performs that assignment and can also be called on
 * its own.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerDetailFragment_MembersInjector implements MembersInjector<PlayerDetailFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlayerDetailFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerDetailFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlayerDetailFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerDetailFragment instance) {
    // The provider is queried on every injection, so injecting twice assigns the field twice.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PlayerDetailFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlayerDetailFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Direct assignment works only because the field is public and not final.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
