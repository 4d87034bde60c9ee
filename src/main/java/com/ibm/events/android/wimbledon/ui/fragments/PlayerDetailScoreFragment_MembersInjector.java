/*
 * Fills the @Inject field of PlayerDetailScoreFragment for Dagger. injectMembers takes a value
 * from the stored Provider on each call and writes it through the static
 * injectAbstractViewModelFactory, which assigns the public field directly. That direct assignment
 * is why the field cannot be private. The static helper can also be called on its own with a ready
 * factory.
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
public final class PlayerDetailScoreFragment_MembersInjector implements MembersInjector<PlayerDetailScoreFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public PlayerDetailScoreFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerDetailScoreFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new PlayerDetailScoreFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerDetailScoreFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice may give it
    // a different factory, depending on how the binding is scoped.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.PlayerDetailScoreFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(PlayerDetailScoreFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
