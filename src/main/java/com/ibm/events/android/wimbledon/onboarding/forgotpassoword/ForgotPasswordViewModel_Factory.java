/*
 * Builds ForgotPasswordViewModel instances for dependency injection. The factory keeps one
 * provider per constructor argument. Each get() call asks both providers for a value and passes
 * them to newInstance, repository first and config manager second, which calls the constructor
 * directly. The constructor is private, so create() is the only way to build the factory.
 */
package com.ibm.events.android.wimbledon.onboarding.forgotpassoword;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * Queried again on every get(); the factory itself keeps no repository.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private ForgotPasswordViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The order of the provider calls matches the ViewModel constructor's parameter order.
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new ForgotPasswordViewModel_Factory(userAccountRepositoryProvider, configManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the ViewModel without any
   * providers.
   */
  public static ForgotPasswordViewModel newInstance(
      UserAccountRepository userAccountRepository, ConfigManager configManager) {
    return new ForgotPasswordViewModel(userAccountRepository, configManager);
  }
}
