/*
 * Fills the two InjectingViewModelFactory fields of a SettingsFragment from two providers.
 * injectMembers first sets the inherited factory through AppFragment_MembersInjector, then the
 * fragment's own abstractViewModelFactory. Each call asks the providers for fresh values, so the
 * providers' scope decides whether both fields share one object. Injection must run before the
 * fragment reads either field.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Supplies the value passed to AppFragment_MembersInjector.injectViewModelFactory, not a field
  // of this class's target.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    // Same as calling the constructor; this is the static entry point that component code uses.
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Sets the parent's field before this fragment's own, matching the superclass-first order of
    // member injection.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Writes the field directly, so abstractViewModelFactory must stay visible to this package.
    // Making it private would break this line.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
