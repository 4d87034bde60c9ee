/*
 * Sets the single injectable field of an already constructed SettingsAlertsFragment. injectMembers
 * reads the one held provider and writes the returned InjectingViewModelFactory into
 * abstractViewModelFactory. No call to AppFragment_MembersInjector is made, so no inherited
 * viewModelFactory field is set here.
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
public final class SettingsAlertsFragment_MembersInjector implements MembersInjector<SettingsAlertsFragment> {
  // The only dependency this injector supplies.
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsAlertsFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsAlertsFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsAlertsFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  // get runs on every call, so injecting the same fragment again replaces the field with whatever
  // the provider then returns.
  @Override
  public void injectMembers(SettingsAlertsFragment instance) {
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  // Static entry point that assigns the field directly, letting callers inject a factory they
  // already hold.
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsAlertsFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsAlertsFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
