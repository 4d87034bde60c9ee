/*
 * Builds ManageEmailConsentsViewModel from a config manager provider and a user account repository
 * provider. create stores both providers. Each get() fetches one value from each provider, config
 * manager first, and passes them to newInstance, which calls the constructor.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ManageEmailConsentsViewModel_Factory implements Factory<ManageEmailConsentsViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private ManageEmailConsentsViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ManageEmailConsentsViewModel get() {
    // The argument order must match the ManageEmailConsentsViewModel constructor, and the
    // providers are called in that order.
    return newInstance(configManagerProvider.get(), userAccountRepositoryProvider.get());
  }

  public static ManageEmailConsentsViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ManageEmailConsentsViewModel_Factory(configManagerProvider, userAccountRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static ManageEmailConsentsViewModel newInstance(ConfigManager configManager,
      UserAccountRepository userAccountRepository) {
    return new ManageEmailConsentsViewModel(configManager, userAccountRepository);
  }
}
