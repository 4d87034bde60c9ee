/*
 * Builds WimLoginViewModel instances for dependency injection. create() stores three providers,
 * one per constructor argument. Each get() pulls a value from every provider and passes them to
 * newInstance in the order repository, notification checker, config manager, and newInstance calls
 * the constructor. Because get() queries the providers each time, the factory holds no ViewModel
 * or dependency state. Whether the dependencies are shared or new on each call depends on how each
 * provider is scoped.
 */
package com.ibm.events.android.wimbledon.onboarding.login;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WimLoginViewModel_Factory implements Factory<WimLoginViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Supplies the checker passed as the constructor's second argument.
   */
  private final Provider<AppNotificationStatusChecker> notificationCheckerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private WimLoginViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppNotificationStatusChecker> notificationCheckerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.notificationCheckerProvider = notificationCheckerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public WimLoginViewModel get() {
    // The providers are queried left to right, in the same order as the constructor's parameters.
    return newInstance(userAccountRepositoryProvider.get(), notificationCheckerProvider.get(), configManagerProvider.get());
  }

  public static WimLoginViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppNotificationStatusChecker> notificationCheckerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new WimLoginViewModel_Factory(userAccountRepositoryProvider, notificationCheckerProvider, configManagerProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can build the ViewModel without
   * this factory.
   */
  public static WimLoginViewModel newInstance(UserAccountRepository userAccountRepository,
      AppNotificationStatusChecker notificationChecker, ConfigManager configManager) {
    return new WimLoginViewModel(userAccountRepository, notificationChecker, configManager);
  }
}
