/*
 * Builds AuthTabViewModel instances from six dependency providers: a CMS page repository, a config
 * manager, a user status provider, a user account repository, a config repository and a coroutine
 * dispatcher. create stores the providers, and each get call reads every provider once and hands
 * the values to newInstance, which calls the view model constructor. The class-level qualifier
 * annotation records that one of these dependencies is bound under a Dispatcher qualifier rather
 * than by type alone.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider;
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class AuthTabViewModel_Factory implements Factory<AuthTabViewModel> {
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Private, so create is the only way to obtain a factory. The fields keep providers rather than
   * values, so dependencies are resolved anew on each get call.
   */
  private AuthTabViewModel_Factory(Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public AuthTabViewModel get() {
    // Reads all six providers in constructor order and builds a new view model on each call.
    // Whether the dependencies themselves are shared between view models depends on the providers'
    // own scoping.
    return newInstance(cmsPageRepositoryProvider.get(), configManagerProvider.get(), userStatusProvider.get(), userAccountRepositoryProvider.get(), configRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static entry used by the dependency graph. It only stores the providers and resolves nothing
   * until get is called.
   */
  public static AuthTabViewModel_Factory create(
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AuthTabViewModel_Factory(cmsPageRepositoryProvider, configManagerProvider, userStatusProvider, userAccountRepositoryProvider, configRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the view model directly from ready values with no providers involved, so callers that
   * already hold the dependencies can construct it the same way.
   */
  public static AuthTabViewModel newInstance(CMSPageRepository cmsPageRepository,
      ConfigManager configManager, UserStatusProvider userStatusProvider,
      UserAccountRepository userAccountRepository, ConfigRepository configRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new AuthTabViewModel(cmsPageRepository, configManager, userStatusProvider, userAccountRepository, configRepository, defaultDispatcher);
  }
}
