/*
 * Builds SignupProfileViewModel instances from one RegistrationManager provider. The factory
 * stores the provider unresolved, and each get resolves it and forwards the result via newInstance
 * to the constructor.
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
public final class SignupProfileViewModel_Factory implements Factory<SignupProfileViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  public SignupProfileViewModel_Factory(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SignupProfileViewModel get() {
    // Each call resolves the provider again and creates a new view model, with no caching in this
    // factory.
    return newInstance(registrationManagerProvider.get());
  }

  public static SignupProfileViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SignupProfileViewModel_Factory(registrationManagerProvider);
  }

  public static SignupProfileViewModel newInstance(RegistrationManager registrationManager) {
    return new SignupProfileViewModel(registrationManager);
  }
}
