/*
 * Dagger factory that creates a NewTagsManager from an application Context, a CoroutineScope, the
 * core DataStoreManager and CoreSettings. create() captures the four providers, and get() reads
 * them in constructor order and passes the results to newInstance(), which constructs the manager
 * directly. Each get() yields a new object, and the Singleton marker in the metadata is honoured
 * by whichever component caches this factory.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTagsManager_Factory implements Factory<NewTagsManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // The core DataStoreManager, the same type StorytellerManager_Factory injects.
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public NewTagsManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public NewTagsManager get() {
    // Order here must follow the constructor: context, scope, data store, settings.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), dataStoreManagerProvider.get(), coreSettingsProvider.get());
  }

  public static NewTagsManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new NewTagsManager_Factory(appContextProvider, applicationScopeProvider, dataStoreManagerProvider, coreSettingsProvider);
  }

  public static NewTagsManager newInstance(Context appContext, CoroutineScope applicationScope,
      DataStoreManager dataStoreManager, CoreSettings coreSettings) {
    return new NewTagsManager(appContext, applicationScope, dataStoreManager, coreSettings);
  }
}
