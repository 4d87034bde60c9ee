/*
 * Builds WimLoginOrSignUpViewModel instances for dependency injection from a single ConfigManager
 * provider. create() stores the provider. Every get() asks it for a ConfigManager and passes that
 * to newInstance, which calls the constructor.
 */
package com.ibm.events.android.wimbledon.onboarding.loginorsignup;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WimLoginOrSignUpViewModel_Factory implements Factory<WimLoginOrSignUpViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private WimLoginOrSignUpViewModel_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public WimLoginOrSignUpViewModel get() {
    // The provider is queried on each call, so its scoping decides whether ViewModels share one
    // ConfigManager.
    return newInstance(configManagerProvider.get());
  }

  public static WimLoginOrSignUpViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider) {
    return new WimLoginOrSignUpViewModel_Factory(configManagerProvider);
  }

  /**
   * Static path for a caller that already holds a ConfigManager and needs no provider.
   */
  public static WimLoginOrSignUpViewModel newInstance(ConfigManager configManager) {
    return new WimLoginOrSignUpViewModel(configManager);
  }
}
