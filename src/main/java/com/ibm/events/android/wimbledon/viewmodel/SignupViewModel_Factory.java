/*
 * Produces SignupViewModel objects. Each get resolves the stored RegistrationManager provider and
 * passes the result through newInstance to the SignupViewModel constructor.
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
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public SignupViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SignupViewModel get() {
    // The provider is queried anew for every view model, so instance sharing depends entirely on
    // the provider's scoping.
    return newInstance(registrationManagerProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SignupViewModel_Factory(registrationManagerProvider);
  }

  public static SignupViewModel newInstance(RegistrationManager registrationManager) {
    return new SignupViewModel(registrationManager);
  }
}
