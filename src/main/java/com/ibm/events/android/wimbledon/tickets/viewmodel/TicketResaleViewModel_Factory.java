/*
 * Builds TicketResaleViewModel instances for Dagger from four providers kept as fields. Each get()
 * call pulls one value from every provider, in the order config manager, config repository, user
 * account repository, network observer. It passes them to the static newInstance, which invokes
 * the constructor with the same order. The constructor is private, so create is the only way to
 * get a factory. newInstance lets callers that already hold the four dependencies build the view
 * model directly.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() constructs a new TicketResaleViewModel on every call, so
 * repeated calls give distinct objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketResaleViewModel_Factory implements Factory<TicketResaleViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private TicketResaleViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.configManagerProvider = configManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public TicketResaleViewModel get() {
    // Each provider is queried here, not in create, so dependencies are resolved per request. Java
    // evaluates the arguments left to right, so if one provider throws, the providers after it are
    // not queried.
    return newInstance(configManagerProvider.get(), configRepositoryProvider.get(), userAccountRepositoryProvider.get(), networkObserverProvider.get());
  }

  public static TicketResaleViewModel_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new TicketResaleViewModel_Factory(configManagerProvider, configRepositoryProvider, userAccountRepositoryProvider, networkObserverProvider);
  }

  public static TicketResaleViewModel newInstance(ConfigManager configManager,
      ConfigRepository configRepository, UserAccountRepository userAccountRepository,
      NetworkObserver networkObserver) {
    return new TicketResaleViewModel(configManager, configRepository, userAccountRepository, networkObserver);
  }
}
