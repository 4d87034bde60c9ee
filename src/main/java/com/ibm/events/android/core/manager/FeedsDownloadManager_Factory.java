/*
 * Assembles FeedsDownloadManager objects for Dagger from five providers: the app context, a
 * coroutine scope, the lifecycle manager, core settings and the feed helper. The constructor only
 * stores the providers, and get resolves all five and passes them through newInstance to the
 * manager's constructor. Because newInstance is static and takes plain values, it can also build a
 * manager without any providers.
 */
package com.ibm.events.android.core.manager;

import android.content.Context;

import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.util.CoreSettings;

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
public final class FeedsDownloadManager_Factory implements Factory<FeedsDownloadManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<FeedHelper> feedHelperProvider;

  public FeedsDownloadManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<CoreSettings> coreSettingsProvider, Provider<FeedHelper> feedHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.feedHelperProvider = feedHelperProvider;
  }

  @Override
  public FeedsDownloadManager get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // context first and feed helper last. An exception from one provider stops the later ones from
    // being called. No instance is kept, so two get calls give two managers.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get(), coreSettingsProvider.get(), feedHelperProvider.get());
  }

  public static FeedsDownloadManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<CoreSettings> coreSettingsProvider, Provider<FeedHelper> feedHelperProvider) {
    return new FeedsDownloadManager_Factory(appContextProvider, applicationScopeProvider, lifecycleManagerProvider, coreSettingsProvider, feedHelperProvider);
  }

  // Parameter order must match the FeedsDownloadManager constructor exactly, since each value is
  // forwarded by position.
  public static FeedsDownloadManager newInstance(Context appContext,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager,
      CoreSettings coreSettings, FeedHelper feedHelper) {
    return new FeedsDownloadManager(appContext, applicationScope, lifecycleManager, coreSettings, feedHelper);
  }
}
