/*
 * Creates CoreSettings for Dagger from an application Context, a coroutine scope and a
 * SettingsRepository. The constructor keeps one provider for each. get() pulls a value from all
 * three and calls newInstance, which forwards them in the same order to the CoreSettings
 * constructor, and create() is a static shortcut for the constructor.
 */
package com.ibm.events.android.core.util;

import android.content.Context;

import com.ibm.events.android.core.repository.SettingsRepository;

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
public final class CoreSettings_Factory implements Factory<CoreSettings> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CoreSettings_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CoreSettings get() {
    // Nothing is cached, so each call builds a new CoreSettings; the Singleton scope on the class
    // is recorded as metadata and is not enforced by this factory.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), settingsRepositoryProvider.get());
  }

  public static CoreSettings_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CoreSettings_Factory(appContextProvider, applicationScopeProvider, settingsRepositoryProvider);
  }

  // The parameter order (context, scope, repository) must match the CoreSettings constructor.
  public static CoreSettings newInstance(Context appContext, CoroutineScope applicationScope,
      SettingsRepository settingsRepository) {
    return new CoreSettings(appContext, applicationScope, settingsRepository);
  }
}
