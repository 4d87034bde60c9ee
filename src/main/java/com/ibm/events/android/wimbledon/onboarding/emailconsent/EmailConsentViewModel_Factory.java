/*
 * Builds EmailConsentViewModel instances for the dependency graph. create() captures two
 * providers, and each get() pulls a UserAccountRepository and a ConfigManager from them and passes
 * both to newInstance, which calls the view model's constructor. The providers are read only when
 * get() runs, so their own scoping decides whether those dependencies are shared between view
 * models.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent;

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
public final class EmailConsentViewModel_Factory implements Factory<EmailConsentViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private EmailConsentViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public EmailConsentViewModel get() {
    // Both providers are resolved on every call, in constructor-argument order, and nothing is
    // cached here, so two calls return two distinct view models.
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get());
  }

  public static EmailConsentViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new EmailConsentViewModel_Factory(userAccountRepositoryProvider, configManagerProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model directly
  // without any provider.
  public static EmailConsentViewModel newInstance(UserAccountRepository userAccountRepository,
      ConfigManager configManager) {
    return new EmailConsentViewModel(userAccountRepository, configManager);
  }
}
