/*
 * Dagger factory that creates a SyncUserPrefencesManager from an application Context, a
 * CoroutineScope, the ApplicationLifecycleManager, a RegistrationManager and CoreSettings.
 * create() stores the five providers, and get() resolves them in constructor order and forwards
 * them to newInstance(), which is a direct constructor call. The lifecycle manager input is the
 * same type AmexVerifyManager_Factory injects, and the RegistrationManager input is the one the
 * favorites and Storyteller factories also use. Each get() builds a new object, and keeping a
 * single instance is left to the component honouring the Singleton metadata.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;
import com.ibm.events.android.core.util.CoreSettings;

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
public final class SyncUserPrefencesManager_Factory implements Factory<SyncUserPrefencesManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  // Resolved through RegistrationManager_Factory, which in turn reads its repository and settings
  // providers.
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public SyncUserPrefencesManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public SyncUserPrefencesManager get() {
    // Argument order must match the SyncUserPrefencesManager constructor, and every provider is
    // read again on each call.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get(), registrationManagerProvider.get(), coreSettingsProvider.get());
  }

  public static SyncUserPrefencesManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new SyncUserPrefencesManager_Factory(appContextProvider, applicationScopeProvider, lifecycleManagerProvider, registrationManagerProvider, coreSettingsProvider);
  }

  // Builds the manager from already-resolved values, bypassing the providers.
  public static SyncUserPrefencesManager newInstance(Context appContext,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager,
      RegistrationManager registrationManager, CoreSettings coreSettings) {
    return new SyncUserPrefencesManager(appContext, applicationScope, lifecycleManager, registrationManager, coreSettings);
  }
}
