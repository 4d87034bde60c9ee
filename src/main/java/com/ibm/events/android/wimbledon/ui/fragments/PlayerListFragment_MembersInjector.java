/*
 * Sets the view-model factory field on a PlayerListFragment from a Provider. The constructor or
 * create stores the provider, and injectMembers asks it for a value on each call and writes that
 * value through the static injectAbstractViewModelFactory.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlayerListFragment_MembersInjector implements MembersInjector<PlayerListFragment> {
  /**
   * Queried on every injectMembers call, and the provider decides whether the same factory comes
   * back.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlayerListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerListFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlayerListFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerListFragment instance) {
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PlayerListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlayerListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package. The method can
    // also be called alone to set a factory without a provider.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
