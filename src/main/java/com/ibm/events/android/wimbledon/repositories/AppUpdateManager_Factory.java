/*
 * Supplies AppUpdateManager objects. get() pulls a CoreSettings from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() call returns a new
 * AppUpdateManager rather than a cached one.
 */
package com.ibm.events.android.wimbledon.repositories;

import com.ibm.events.android.core.util.CoreSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  private final Provider<CoreSettings> coreSettingsProvider;

  public AppUpdateManager_Factory(Provider<CoreSettings> coreSettingsProvider) {
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public AppUpdateManager get() {
    return newInstance(coreSettingsProvider.get());
  }

  public static AppUpdateManager_Factory create(Provider<CoreSettings> coreSettingsProvider) {
    return new AppUpdateManager_Factory(coreSettingsProvider);
  }

  /**
   * Usable directly when a CoreSettings is already at hand, with no provider involved.
   */
  public static AppUpdateManager newInstance(CoreSettings coreSettings) {
    return new AppUpdateManager(coreSettings);
  }
}
