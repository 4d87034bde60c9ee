/*
 * Builds AnalyticsManager objects for the Dagger graph from seven injected providers: the
 * application, two coroutine dispatchers, the config manager, the session manager, the lifecycle
 * manager and the user account repository. create wraps the providers in a factory. Each get pulls
 * one value from every provider and passes them to newInstance, which calls the AnalyticsManager
 * constructor.
 */
package com.ibm.events.android.wimbledon.analytics;

import android.app.Application;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is only metadata here; get keeps no instance, so the graph must cache the
 * result to share one AnalyticsManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Application> applicationProvider;

  /**
   * The default and IO dispatchers share the CoroutineDispatcher type and differ only by
   * qualifier. Swapping their providers in create or the constructor still compiles but hands each
   * dispatcher to the wrong role.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private AnalyticsManager_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.configManagerProvider = configManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  /**
   * Every call reads each provider once, in constructor-argument order, and returns a new
   * AnalyticsManager; a scoped provider may still return a shared dependency.
   */
  @Override
  public AnalyticsManager get() {
    return newInstance(applicationProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), configManagerProvider.get(), sessionManagerProvider.get(), lifecycleManagerProvider.get(), userAccountRepositoryProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AnalyticsManager_Factory(applicationProvider, defaultDispatcherProvider, ioDispatcherProvider, configManagerProvider, sessionManagerProvider, lifecycleManagerProvider, userAccountRepositoryProvider);
  }

  /**
   * Lets code build an AnalyticsManager from values it already holds, without going through
   * providers; get delegates here so both paths use the same constructor.
   */
  public static AnalyticsManager newInstance(Application application,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher,
      ConfigManager configManager, SessionManager sessionManager,
      ApplicationLifecycleManager lifecycleManager, UserAccountRepository userAccountRepository) {
    return new AnalyticsManager(application, defaultDispatcher, ioDispatcher, configManager, sessionManager, lifecycleManager, userAccountRepository);
  }
}
