/*
 * Fills the change-password fragment's two injected fields from providers. One is the base
 * AppFragment's viewModelFactory, set through AppFragment_MembersInjector. The other is this
 * fragment's own abstractViewModelFactory, set directly. The fragment reaches injectMembers
 * through the application component's inject call in onAttach.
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
public final class SettingsChangePasswordFragment_MembersInjector implements MembersInjector<SettingsChangePasswordFragment> {
  // Supplies the factory for the field declared on the AppFragment base class.
  private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

  // Supplies the factory that onCreate uses to build the change-password view model.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsChangePasswordFragment_MembersInjector(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsChangePasswordFragment> create(
      Provider<InjectingViewModelFactory> viewModelFactoryProvider,
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsChangePasswordFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsChangePasswordFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsChangePasswordFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Assigns the field directly, which works only because the field is not private.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }

  @Override
  public void injectMembers(SettingsChangePasswordFragment instance) {
    // The base-class field is filled first, then the subclass field; each get() call follows the
    // provider's own scoping, so the two factories may or may not be the same object.
    AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }
}
