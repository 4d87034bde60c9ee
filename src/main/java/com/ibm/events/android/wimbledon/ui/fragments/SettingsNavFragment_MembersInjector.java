/*
 * Sets the abstractViewModelFactory field of a SettingsNavFragment from one provider. Each
 * injectMembers call takes a new value from the provider, and this field is the only one set here.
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
public final class SettingsNavFragment_MembersInjector implements MembersInjector<SettingsNavFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsNavFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsNavFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // Same as calling the constructor; this is the static entry point that component code uses.
    return new SettingsNavFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNavFragment instance) {
    // The value is fetched at injection time and not when this injector is built, so the
    // provider's scope controls sharing between fragments.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsNavFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsNavFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // A direct field write, so the field must stay visible to this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
