/*
 * Creates SpeedTestManager objects for Dagger from a speed test API provider and a core settings
 * provider. Both are resolved only when get is called and are forwarded to the constructor through
 * newInstance.
 */
package com.ibm.events.android.core.manager;

import com.ibm.events.android.core.api.SpeedTestApi;
import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTestManager_Factory implements Factory<SpeedTestManager> {
  private final Provider<SpeedTestApi> speedTestApiProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  // Stores the providers without null checks, so a null provider shows up only later, as a
  // NullPointerException inside get.
  public SpeedTestManager_Factory(Provider<SpeedTestApi> speedTestApiProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.speedTestApiProvider = speedTestApiProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public SpeedTestManager get() {
    // The API is resolved before the settings, and every call yields a fresh manager.
    return newInstance(speedTestApiProvider.get(), coreSettingsProvider.get());
  }

  public static SpeedTestManager_Factory create(Provider<SpeedTestApi> speedTestApiProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new SpeedTestManager_Factory(speedTestApiProvider, coreSettingsProvider);
  }

  public static SpeedTestManager newInstance(SpeedTestApi speedTestApi,
      CoreSettings coreSettings) {
    return new SpeedTestManager(speedTestApi, coreSettings);
  }
}
