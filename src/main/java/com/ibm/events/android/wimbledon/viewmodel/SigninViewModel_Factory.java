/*
 * Supplies SigninViewModel objects. get resolves the RegistrationManager provider once per call
 * and passes the result through newInstance to the view model constructor.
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
public final class SigninViewModel_Factory implements Factory<SigninViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public SigninViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SigninViewModel get() {
    // A fresh view model is built on each call. It shares its RegistrationManager with others only
    // if the provider returns the same object.
    return newInstance(registrationManagerProvider.get());
  }

  public static SigninViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SigninViewModel_Factory(registrationManagerProvider);
  }

  public static SigninViewModel newInstance(RegistrationManager registrationManager) {
    return new SigninViewModel(registrationManager);
  }
}
