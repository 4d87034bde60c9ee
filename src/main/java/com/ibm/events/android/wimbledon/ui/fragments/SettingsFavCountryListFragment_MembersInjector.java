/*
 * Fills the view model factory field of the country settings fragment from a provider. The
 * provider is stored at construction, and each injectMembers call asks it for a value and writes
 * that straight into the fragment's field, which is why that field is public.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFavCountryListFragment_MembersInjector implements MembersInjector<SettingsFavCountryListFragment> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsFavCountryListFragment_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFavCountryListFragment> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsFavCountryListFragment_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFavCountryListFragment instance) {
    // The provider is asked once per injection, so whether fragments share one factory depends on
    // how the provider is bound.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.SettingsFavCountryListFragment.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsFavCountryListFragment instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    // Plain field assignment with no null check; whatever the provider returned is stored as is.
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
