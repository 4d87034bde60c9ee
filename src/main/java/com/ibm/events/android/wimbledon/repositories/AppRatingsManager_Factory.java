/*
 * Builds AppRatingsManager objects for the dependency-injection graph. The constructor stores five
 * providers, get() asks each of them for a value and passes the results to newInstance, and
 * newInstance calls the AppRatingsManager constructor. The class keeps no instance of its own, so
 * every get() call builds a new manager; the Singleton scope appears here only as annotation
 * metadata.
 */
package com.ibm.events.android.wimbledon.repositories;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.util.SharedDataStoreInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppRatingsManager_Factory implements Factory<AppRatingsManager> {
  /**
   * Providers are held rather than values, so no dependency is resolved until get() is called.
   */
  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<SharedDataStoreInterface> prefsProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  public AppRatingsManager_Factory(Provider<CoreSettings> coreSettingsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SharedDataStoreInterface> prefsProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    this.coreSettingsProvider = coreSettingsProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.prefsProvider = prefsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public AppRatingsManager get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // coreSettings first and lifecycleManager last; if one provider throws, the later ones are
    // never asked.
    return newInstance(coreSettingsProvider.get(), appUpdateManagerProvider.get(), prefsProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get());
  }

  public static AppRatingsManager_Factory create(Provider<CoreSettings> coreSettingsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<SharedDataStoreInterface> prefsProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider) {
    return new AppRatingsManager_Factory(coreSettingsProvider, appUpdateManagerProvider, prefsProvider, applicationScopeProvider, lifecycleManagerProvider);
  }

  /**
   * Static path that needs no providers at all, for a caller that already holds the five
   * dependencies in this parameter order.
   */
  public static AppRatingsManager newInstance(CoreSettings coreSettings,
      AppUpdateManager appUpdateManager, SharedDataStoreInterface prefs,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager) {
    return new AppRatingsManager(coreSettings, appUpdateManager, prefs, applicationScope, lifecycleManager);
  }
}
