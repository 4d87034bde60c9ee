/*
 * Supplies VideoRepository objects that combine a BrightcoveService with CoreSettings. get()
 * resolves both providers, BrightcoveService first, and passes them to newInstance, which calls
 * the VideoRepository constructor. Nothing is cached here, so each get() call creates a new
 * VideoRepository.
 */
package com.ibm.events.android.wimbledon.repositories;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.services.BrightcoveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<BrightcoveService> brightcoveServiceProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public VideoRepository_Factory(Provider<BrightcoveService> brightcoveServiceProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.brightcoveServiceProvider = brightcoveServiceProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public VideoRepository get() {
    // If the BrightcoveService provider throws, the CoreSettings provider is never queried,
    // because Java evaluates the arguments left to right.
    return newInstance(brightcoveServiceProvider.get(), coreSettingsProvider.get());
  }

  public static VideoRepository_Factory create(
      Provider<BrightcoveService> brightcoveServiceProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new VideoRepository_Factory(brightcoveServiceProvider, coreSettingsProvider);
  }

  public static VideoRepository newInstance(BrightcoveService brightcoveService,
      CoreSettings coreSettings) {
    return new VideoRepository(brightcoveService, coreSettings);
  }
}
