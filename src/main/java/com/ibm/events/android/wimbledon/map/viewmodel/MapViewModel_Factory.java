/*
 * Builds MapViewModel instances from four providers: config manager, user account repository,
 * application context and analytics manager. create only stores the providers, and get resolves
 * each one on every call and passes them to newInstance, which calls the constructor. Callers that
 * already hold the four dependencies can call newInstance directly. No view model is cached, so
 * each get returns a new MapViewModel.
 */
package com.ibm.events.android.wimbledon.map.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here marks the Context dependency as the
 * application-wide context, not a screen-level one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Must supply the application context, because the qualifier above is bound to this dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private MapViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MapViewModel get() {
    // The providers are asked in constructor parameter order: config manager, user accounts,
    // context, then analytics.
    return newInstance(configManagerProvider.get(), userAccountRepositoryProvider.get(), contextProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Nothing is resolved here; a provider that fails only does so later, when get calls it.
   */
  public static MapViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MapViewModel_Factory(configManagerProvider, userAccountRepositoryProvider, contextProvider, analyticsManagerProvider);
  }

  public static MapViewModel newInstance(ConfigManager configManager,
      UserAccountRepository userAccountRepository, Context context,
      AnalyticsManager analyticsManager) {
    return new MapViewModel(configManager, userAccountRepository, context, analyticsManager);
  }
}
