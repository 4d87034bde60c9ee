/*
 * Creates EditMyDetailsViewModel instances. create stores providers for the user account
 * repository and the config manager, and each get asks both providers for values and passes them
 * to newInstance in constructor order. No scope is declared, so every get returns a new view
 * model.
 */
package com.ibm.events.android.wimbledon.settings.ui;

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
public final class EditMyDetailsViewModel_Factory implements Factory<EditMyDetailsViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private EditMyDetailsViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public EditMyDetailsViewModel get() {
    // Both dependencies are fetched eagerly on every call, repository first and then config
    // manager. Whether view models share these objects depends on the bindings behind the
    // providers.
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get());
  }

  public static EditMyDetailsViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new EditMyDetailsViewModel_Factory(userAccountRepositoryProvider, configManagerProvider);
  }

  public static EditMyDetailsViewModel newInstance(
      UserAccountRepository userAccountRepository, ConfigManager configManager) {
    return new EditMyDetailsViewModel(userAccountRepository, configManager);
  }
}
