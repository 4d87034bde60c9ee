/*
 * Fills SettingsChildActivity's injected view-model factory. The instance holds a provider, and
 * each injectMembers call takes a factory from it and writes it straight into the activity's
 * public field. The static create method and static field setter let the injection graph build and
 * use it; apart from the provider it keeps no state.
 */
package com.ibm.events.android.wimbledon.ui.activities;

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
public final class SettingsChildActivity_MembersInjector implements MembersInjector<SettingsChildActivity> {
  private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

  public SettingsChildActivity_MembersInjector(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsChildActivity> create(
      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider) {
    return new SettingsChildActivity_MembersInjector(abstractViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsChildActivity instance) {
    // Calls get on every injection, so whether two activities share one factory depends on how the
    // provider is scoped.
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.activities.SettingsChildActivity.abstractViewModelFactory")
  public static void injectAbstractViewModelFactory(SettingsChildActivity instance,
      InjectingViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }
}
