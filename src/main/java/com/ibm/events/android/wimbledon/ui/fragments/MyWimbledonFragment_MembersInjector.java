/*
 * Dagger-generated injector that sets the view model factory field of MyWimbledonFragment. create
 * wraps a provider, and injectMembers asks that provider for a factory on each call and passes it
 * to the static setter, which writes the field directly.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyWimbledonFragment_MembersInjector implements MembersInjector<MyWimbledonFragment> {
  /**
   * Provider asked once per injectMembers call.
   */
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public MyWimbledonFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<MyWimbledonFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new MyWimbledonFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyWimbledonFragment instance) {
    // Calls get() on the provider on every injection, and the result is stored on the given
    // fragment.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.MyWimbledonFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(MyWimbledonFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Writes straight to the field, so the field must be visible from this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
