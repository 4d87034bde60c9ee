/*
 * Writes the injected InjectingViewModelFactory into PlayerDetailScoresListFragment for Dagger.
 * The constructor, or create, keeps a Provider. injectMembers pulls one value from it per call and
 * passes it to the static injectAbstractViewModelFactory, which sets the fragment's public field
 * directly. The @InjectedFieldSignature annotation names the exact field being written, and that
 * field must stay non-private for the assignment to compile.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerDetailScoresListFragment_MembersInjector implements MembersInjector<PlayerDetailScoresListFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlayerDetailScoresListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerDetailScoresListFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlayerDetailScoresListFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerDetailScoresListFragment instance) {
    // Each injection asks the provider again rather than reusing an earlier value.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PlayerDetailScoresListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlayerDetailScoresListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
