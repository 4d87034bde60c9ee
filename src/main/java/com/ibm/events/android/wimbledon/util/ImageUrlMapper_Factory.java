/*
 * Creates ImageUrlMapper instances from a ConfigManager provider, with no scope and no qualifier.
 * Each get() fetches the ConfigManager the provider returns at that moment and wraps it in a new
 * mapper. create() captures the provider once, and newInstance() reaches the same constructor
 * without it.
 */
package com.ibm.events.android.wimbledon.util;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUrlMapper_Factory implements Factory<ImageUrlMapper> {
  private final Provider<ConfigManager> configManagerProvider;

  private ImageUrlMapper_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ImageUrlMapper get() {
    return newInstance(configManagerProvider.get());
  }

  public static ImageUrlMapper_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new ImageUrlMapper_Factory(configManagerProvider);
  }

  public static ImageUrlMapper newInstance(ConfigManager configManager) {
    return new ImageUrlMapper(configManager);
  }
}
