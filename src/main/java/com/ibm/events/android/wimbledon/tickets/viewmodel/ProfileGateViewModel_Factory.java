/*
 * Builds ProfileGateViewModel instances for Dagger from three providers stored as fields. Each
 * get() call pulls one value from every provider and passes them to the static newInstance, which
 * calls the view model constructor. The constructor is private, so create is the only way to
 * obtain a factory. newInstance is public and static, so code that already holds a repository,
 * config manager and network observer can build the view model without providers.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() builds a new ProfileGateViewModel on every call, so repeated
 * calls return distinct objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileGateViewModel_Factory implements Factory<ProfileGateViewModel> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private ProfileGateViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public ProfileGateViewModel get() {
    // Providers are resolved here, at each request, rather than in create. A provider that fails
    // therefore fails only when a view model is asked for, and the exception propagates out of
    // get().
    return newInstance(userAccountRepositoryProvider.get(), configManagerProvider.get(), networkObserverProvider.get());
  }

  public static ProfileGateViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new ProfileGateViewModel_Factory(userAccountRepositoryProvider, configManagerProvider, networkObserverProvider);
  }

  public static ProfileGateViewModel newInstance(UserAccountRepository userAccountRepository,
      ConfigManager configManager, NetworkObserver networkObserver) {
    return new ProfileGateViewModel(userAccountRepository, configManager, networkObserver);
  }
}
