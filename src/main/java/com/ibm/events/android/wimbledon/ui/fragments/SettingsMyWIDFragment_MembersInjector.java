/*
 * Sets the abstractViewModelFactory field of a SettingsMyWIDFragment from one provider. The
 * provider is asked for a value on each injectMembers call, and the fragment must not read the
 * field before injection has run.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsMyWIDFragment_MembersInjector implements MembersInjector<SettingsMyWIDFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsMyWIDFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsMyWIDFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // Same as calling the constructor; this is the static entry point that component code uses.
    return new SettingsMyWIDFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsMyWIDFragment instance) {
    // No parent injector is called here, unlike SettingsFragment, so only this one field is
    // filled.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsMyWIDFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsMyWIDFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // A direct field write, so the field must stay visible to this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
