/*
 * Builds HomeViewModel instances for dependency injection from twelve providers, one per
 * constructor argument. create() wraps the providers in a factory object, and get() pulls one
 * value from each provider and hands them to newInstance(). newInstance() calls the HomeViewModel
 * constructor directly. The providers are kept unchanged for the factory's life, so each get()
 * asks them again and yields a new view model. Arguments are passed by position, so the order in
 * get(), create() and newInstance() has to match the constructor's parameter order.
 */
package com.ibm.events.android.wimbledon.home.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository;
import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;
import com.ibm.events.android.wimbledon.util.ImageUrlMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves this binding unscoped. The qualifier metadata records that one of
 * the injected bindings is requested with the Dispatcher qualifier rather than by its plain type.
 */
@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are stored rather than resolved values. Each get() therefore obtains its
  // dependencies at that moment, and the component decides whether they are shared or fresh.
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Supplies the CoroutineDispatcher handed to HomeViewModel as its ioDispatcher argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PlayerLookupRepository> playerLookupRepositoryProvider;

  private final Provider<PlayerProfileRepository> playerProfileRepositoryProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  // Hilt supplies SavedStateHandle inside the ViewModelComponent, tied to the view model instance
  // being built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Private, so instances come only through create(). It stores the twelve providers without
  // calling any of them, so no dependency is resolved until get().
  private HomeViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.playerLookupRepositoryProvider = playerLookupRepositoryProvider;
    this.playerProfileRepositoryProvider = playerProfileRepositoryProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  // Resolves all twelve dependencies in constructor order, calling each provider once per call. If
  // a provider throws, no view model is built and the exception propagates to the caller.
  @Override
  public HomeViewModel get() {
    return newInstance(configManagerProvider.get(), userAccountRepositoryProvider.get(), ioDispatcherProvider.get(), playerLookupRepositoryProvider.get(), playerProfileRepositoryProvider.get(), imageUrlMapperProvider.get(), liveConfigRepositoryProvider.get(), configRepositoryProvider.get(), navigationManagerProvider.get(), savedStateHandleProvider.get(), networkObserverProvider.get(), ticketsRepositoryProvider.get());
  }

  // Static entry point used to wire the factory. It takes providers rather than values, so a
  // component can assemble this factory before any dependency exists.
  public static HomeViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new HomeViewModel_Factory(configManagerProvider, userAccountRepositoryProvider, ioDispatcherProvider, playerLookupRepositoryProvider, playerProfileRepositoryProvider, imageUrlMapperProvider, liveConfigRepositoryProvider, configRepositoryProvider, navigationManagerProvider, savedStateHandleProvider, networkObserverProvider, ticketsRepositoryProvider);
  }

  // Constructs the view model from values that are already resolved, so it needs no providers and
  // can be called directly. Each call returns a new HomeViewModel.
  public static HomeViewModel newInstance(ConfigManager configManager,
      UserAccountRepository userAccountRepository, CoroutineDispatcher ioDispatcher,
      PlayerLookupRepository playerLookupRepository,
      PlayerProfileRepository playerProfileRepository, ImageUrlMapper imageUrlMapper,
      LiveConfigRepository liveConfigRepository, ConfigRepository configRepository,
      NavigationManager navigationManager, SavedStateHandle savedStateHandle,
      NetworkObserver networkObserver, TicketsRepository ticketsRepository) {
    return new HomeViewModel(configManager, userAccountRepository, ioDispatcher, playerLookupRepository, playerProfileRepository, imageUrlMapper, liveConfigRepository, configRepository, navigationManager, savedStateHandle, networkObserver, ticketsRepository);
  }
}
