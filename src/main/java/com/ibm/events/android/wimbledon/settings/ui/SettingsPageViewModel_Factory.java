/*
 * Builds SettingsPageViewModel from a single user account repository provider. create stores the
 * provider. Each get() resolves the repository and passes it to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SettingsPageViewModel_Factory implements Factory<SettingsPageViewModel> {
  /**
   * The provider is called on each get(), so the repository is looked up per construction; whether
   * the instance is shared depends on its binding's scope.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private SettingsPageViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public SettingsPageViewModel get() {
    // No caching happens here, so two calls give two distinct view models.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static SettingsPageViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new SettingsPageViewModel_Factory(userAccountRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model directly, without going through
   * a provider.
   */
  public static SettingsPageViewModel newInstance(UserAccountRepository userAccountRepository) {
    return new SettingsPageViewModel(userAccountRepository);
  }
}
