/*
 * Dagger factory that assembles an AmexVerifyManager from five dependencies: an application
 * CoroutineScope, the ApplicationLifecycleManager, AmexApi, WimDataStoreManager and CoreSettings.
 * create() stores the providers, and each get() resolves all five in that order and passes them to
 * newInstance(), which is a plain constructor call. No provider is touched until get() runs, so
 * the dependency graph is built lazily. The Singleton annotation is metadata only, and any caching
 * down to one instance happens in the component that holds this factory.
 */
package com.ibm.events.android.wimbledon.managers;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.api.AmexApi;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmexVerifyManager_Factory implements Factory<AmexVerifyManager> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<AmexApi> amexApiProvider;

  // Supplies the app-level WimDataStoreManager rather than the core DataStoreManager that
  // NewTagsManager_Factory and StorytellerManager_Factory inject.
  private final Provider<WimDataStoreManager> appDataStoreManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public AmexVerifyManager_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<AmexApi> amexApiProvider,
      Provider<WimDataStoreManager> appDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.amexApiProvider = amexApiProvider;
    this.appDataStoreManagerProvider = appDataStoreManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public AmexVerifyManager get() {
    // Argument order must match the AmexVerifyManager constructor, and all five values are fetched
    // from their providers again on each call.
    return newInstance(applicationScopeProvider.get(), lifecycleManagerProvider.get(), amexApiProvider.get(), appDataStoreManagerProvider.get(), coreSettingsProvider.get());
  }

  public static AmexVerifyManager_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<AmexApi> amexApiProvider,
      Provider<WimDataStoreManager> appDataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new AmexVerifyManager_Factory(applicationScopeProvider, lifecycleManagerProvider, amexApiProvider, appDataStoreManagerProvider, coreSettingsProvider);
  }

  // Builds the manager from already-resolved values without going through any provider.
  public static AmexVerifyManager newInstance(CoroutineScope applicationScope,
      ApplicationLifecycleManager lifecycleManager, AmexApi amexApi,
      WimDataStoreManager appDataStoreManager, CoreSettings coreSettings) {
    return new AmexVerifyManager(applicationScope, lifecycleManager, amexApi, appDataStoreManager, coreSettings);
  }
}
