/*
 * Dagger factory that builds an AcousticManager from an application Context, a CoroutineScope and
 * CoreSettings, each fetched from its Provider only when get() runs. create() wraps the three
 * providers, and get() pulls one value from each and hands them to newInstance(), which calls the
 * constructor directly. The Singleton scope is recorded only as metadata: get() builds a fresh
 * manager on every call, so single-instance behaviour depends on the component caching this
 * factory.
 */
package com.ibm.events.android.wimbledon.managers;

import android.content.Context;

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
public final class AcousticManager_Factory implements Factory<AcousticManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public AcousticManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public AcousticManager get() {
    // Providers are queried in constructor parameter order: context, scope, settings.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), coreSettingsProvider.get());
  }

  public static AcousticManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new AcousticManager_Factory(appContextProvider, applicationScopeProvider, coreSettingsProvider);
  }

  // Static so component code can construct the manager from values it has already resolved,
  // without going through the providers.
  public static AcousticManager newInstance(Context appContext, CoroutineScope applicationScope,
      CoreSettings coreSettings) {
    return new AcousticManager(appContext, applicationScope, coreSettings);
  }
}
