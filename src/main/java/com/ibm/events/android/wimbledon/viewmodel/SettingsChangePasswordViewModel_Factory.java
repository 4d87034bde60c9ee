/*
 * Supplies SettingsChangePasswordViewModel instances from a single RegistrationManager provider.
 * get resolves that provider once per call and passes the result through newInstance to the view
 * model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.wimbledon.managers.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsChangePasswordViewModel_Factory implements Factory<SettingsChangePasswordViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public SettingsChangePasswordViewModel_Factory(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SettingsChangePasswordViewModel get() {
    // The provider is resolved again on each call. Successive view models share one
    // RegistrationManager only if the provider returns the same object each time.
    return newInstance(registrationManagerProvider.get());
  }

  public static SettingsChangePasswordViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SettingsChangePasswordViewModel_Factory(registrationManagerProvider);
  }

  public static SettingsChangePasswordViewModel newInstance(
      RegistrationManager registrationManager) {
    return new SettingsChangePasswordViewModel(registrationManager);
  }
}
