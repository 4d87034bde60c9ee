/*
 * Fills the one injectable field of a constructed SettingsAppFragment. injectMembers calls get on
 * the stored provider and writes the result into abstractViewModelFactory. No inherited field is
 * touched, because AppFragment_MembersInjector is not called.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsAppFragment_MembersInjector implements MembersInjector<SettingsAppFragment> {
  // Sole provider. A null provider only fails when injectMembers calls get.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsAppFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsAppFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsAppFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  // One provider read per call. A null result is stored without a check.
  @Override
  public void injectMembers(SettingsAppFragment instance) {
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Direct field write, exposed statically so a factory already in hand can be injected.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsAppFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsAppFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
