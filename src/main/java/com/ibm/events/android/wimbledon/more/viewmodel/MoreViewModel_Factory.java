/*
 * Dagger factory for MoreViewModel that holds six providers and resolves none of them until get()
 * is called. get() then reads each provider once and passes the results to newInstance, so each
 * call builds a separate view model from whatever the providers return at that moment. The
 * qualifier metadata records that one dependency, the CoroutineDispatcher, is bound under the
 * Dispatcher qualifier. The empty scope metadata means the binding is unscoped. create() is the
 * only way to obtain the factory.
 */
package com.ibm.events.android.wimbledon.more.viewmodel;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.util.ImageUrlMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * This dispatcher must come from the binding carrying the Dispatcher qualifier recorded on the
   * class; an unqualified CoroutineDispatcher binding does not satisfy it.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PlayerLookupRepository> playerLookupRepositoryProvider;

  private final Provider<PlayerProfileRepository> playerProfileRepositoryProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  /**
   * Private, so factories come only from create(); the providers are stored unresolved, and no
   * dependency is created when the factory is built.
   */
  private MoreViewModel_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    this.configManagerProvider = configManagerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.playerLookupRepositoryProvider = playerLookupRepositoryProvider;
    this.playerProfileRepositoryProvider = playerProfileRepositoryProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
  }

  @Override
  public MoreViewModel get() {
    // The argument order must match the newInstance parameters: config manager, user account
    // repository, dispatcher, player lookup, player profile and image URL mapper. A new dependency
    // therefore needs a matching field, constructor parameter, create parameter and newInstance
    // parameter, all changed together.
    return newInstance(configManagerProvider.get(), userAccountRepositoryProvider.get(), defaultDispatcherProvider.get(), playerLookupRepositoryProvider.get(), playerProfileRepositoryProvider.get(), imageUrlMapperProvider.get());
  }

  /**
   * Passes the providers straight through without calling them, so a dependency that cannot be
   * built fails only at get(), not here.
   */
  public static MoreViewModel_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    return new MoreViewModel_Factory(configManagerProvider, userAccountRepositoryProvider, defaultDispatcherProvider, playerLookupRepositoryProvider, playerProfileRepositoryProvider, imageUrlMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the MoreViewModel constructor directly,
   * bypassing the providers.
   */
  public static MoreViewModel newInstance(ConfigManager configManager,
      UserAccountRepository userAccountRepository, CoroutineDispatcher defaultDispatcher,
      PlayerLookupRepository playerLookupRepository,
      PlayerProfileRepository playerProfileRepository, ImageUrlMapper imageUrlMapper) {
    return new MoreViewModel(configManager, userAccountRepository, defaultDispatcher, playerLookupRepository, playerProfileRepository, imageUrlMapper);
  }
}
