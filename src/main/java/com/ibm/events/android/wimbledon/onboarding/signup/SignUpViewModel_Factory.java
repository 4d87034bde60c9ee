/*
 * Builds SignUpViewModel instances for Dagger from a user account repository and a config manager.
 * create stores the two providers. get asks each provider for a value on every call and hands both
 * to newInstance. newInstance calls the constructor directly, so callers that already hold plain
 * instances can skip the providers.
 */
package com.ibm.events.android.wimbledon.onboarding.signup;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Private, so a factory can only be obtained through create; both providers are kept as given,
  // with no null checks.
  private SignUpViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The repository is resolved before the config manager, matching the constructor's parameter
    // order.
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SignUpViewModel_Factory(userAccountRepositoryProvider, configManagerProvider);
  }

  // The two parameter types differ, so a reordered SignUpViewModel constructor fails to compile
  // here rather than silently swapping arguments.
  public static SignUpViewModel newInstance(UserAccountRepository userAccountRepository,
      ConfigManager configManager) {
    return new SignUpViewModel(userAccountRepository, configManager);
  }
}
