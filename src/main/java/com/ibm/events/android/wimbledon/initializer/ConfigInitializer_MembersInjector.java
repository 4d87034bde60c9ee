/*
 * Sets the configManager field of a ConfigInitializer from a ConfigManager provider, so Dagger can
 * fill that field on an instance it did not construct itself. create wraps the provider, and
 * injectMembers pulls one ConfigManager per call and hands it to the static injectConfigManager,
 * which callers that already hold a ConfigManager can also use directly.
 */
package com.ibm.events.android.wimbledon.initializer;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfigInitializer_MembersInjector implements MembersInjector<ConfigInitializer> {
  private final Provider<ConfigManager> configManagerProvider;

  private ConfigInitializer_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ConfigInitializer> create(
      Provider<ConfigManager> configManagerProvider) {
    return new ConfigInitializer_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(ConfigInitializer instance) {
    // The provider is asked again on each call, so whether instances share one ConfigManager
    // depends on how that provider is scoped.
    injectConfigManager(instance, configManagerProvider.get());
  }

  @InjectedFieldSignature("com.ibm.events.android.wimbledon.initializer.ConfigInitializer.configManager")
  public static void injectConfigManager(ConfigInitializer instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
