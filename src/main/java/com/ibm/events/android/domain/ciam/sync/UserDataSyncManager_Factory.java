/*
 * Constructs UserDataSyncManager from an application coroutine scope, an I/O dispatcher, the
 * application lifecycle manager, the user-account repository, ConfigManager, ConfigRepository and
 * a set of UserDataSyncContributor instances. The factory holds one provider per dependency; each
 * get() resolves all seven and passes them through newInstance() to the constructor in the same
 * order. The repository arrives as the UserAccountRepository type, so whichever implementation is
 * bound to that type is what the manager receives.
 */
package com.ibm.events.android.domain.ciam.sync;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * An empty scope records no scope, and get() builds a new manager on every call.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.ibm.events.android.core.dataservices.di.ApplicationScope",
    "com.ibm.events.android.core.dataservices.network.util.Dispatcher"
})
@DaggerGenerated
public final class UserDataSyncManager_Factory implements Factory<UserDataSyncManager> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  // Yields the whole contributor Set in one call; this factory passes the set reference on to the
  // constructor unchanged.
  private final Provider<Set<UserDataSyncContributor>> contributorsProvider;

  private UserDataSyncManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Set<UserDataSyncContributor>> contributorsProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.contributorsProvider = contributorsProvider;
  }

  @Override
  public UserDataSyncManager get() {
    // Arguments evaluate left to right, so the scope provider is queried first and the
    // contributors provider last; an exception from any provider stops construction.
    return newInstance(applicationScopeProvider.get(), ioDispatcherProvider.get(), lifecycleManagerProvider.get(), userAccountRepositoryProvider.get(), configManagerProvider.get(), configRepositoryProvider.get(), contributorsProvider.get());
  }

  public static UserDataSyncManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Set<UserDataSyncContributor>> contributorsProvider) {
    return new UserDataSyncManager_Factory(applicationScopeProvider, ioDispatcherProvider, lifecycleManagerProvider, userAccountRepositoryProvider, configManagerProvider, configRepositoryProvider, contributorsProvider);
  }

  public static UserDataSyncManager newInstance(CoroutineScope applicationScope,
      CoroutineDispatcher ioDispatcher, ApplicationLifecycleManager lifecycleManager,
      UserAccountRepository userAccountRepository, ConfigManager configManager,
      ConfigRepository configRepository,
      Set<UserDataSyncContributor> contributors) {
    // Argument order mirrors the constructor; each of the seven types differs, so a swap is a
    // compile error.
    return new UserDataSyncManager(applicationScope, ioDispatcher, lifecycleManager, userAccountRepository, configManager, configRepository, contributors);
  }
}
