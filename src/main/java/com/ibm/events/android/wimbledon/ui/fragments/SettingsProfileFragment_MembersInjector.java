/*
 * Sets the abstractViewModelFactory field of a SettingsProfileFragment from one provider. Each
 * injectMembers call takes a fresh value, and injection must finish before the fragment uses the
 * factory.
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
public final class SettingsProfileFragment_MembersInjector implements MembersInjector<SettingsProfileFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsProfileFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsProfileFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // Same as calling the constructor; this is the static entry point that component code uses.
    return new SettingsProfileFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsProfileFragment instance) {
    // Only this one field is filled; no parent injector is called.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsProfileFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsProfileFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // A direct field write, so the field must stay visible to this package.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
