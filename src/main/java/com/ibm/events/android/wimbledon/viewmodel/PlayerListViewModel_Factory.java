/*
 * Builds PlayerListViewModel instances through Dagger's Factory interface from three providers
 * stored at construction. Each get() resolves all three providers and passes the results to the
 * view model constructor through newInstance. Every call returns a new view model. Its favorites
 * manager, StubRepository and player repository are whatever the providers return at that moment.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.StubRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerListViewModel_Factory implements Factory<PlayerListViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<StubRepository> stubRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  // Stores the providers without checks. A null one only fails when get() calls it.
  public PlayerListViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.stubRepositoryProvider = stubRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  // Resolves favorites first, then the StubRepository, then the player repository. If any get()
  // throws, the view model is not constructed.
  @Override
  public PlayerListViewModel get() {
    return newInstance(favoritesManagerProvider.get(), stubRepositoryProvider.get(), playerRepositoryProvider.get());
  }

  public static PlayerListViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new PlayerListViewModel_Factory(favoritesManagerProvider, stubRepositoryProvider, playerRepositoryProvider);
  }

  // Accepts ready instances in constructor order, so a caller with its own objects can build the
  // view model without providers.
  public static PlayerListViewModel newInstance(FavoritesManager favoritesManager,
      StubRepository stubRepository, PlayerRepository playerRepository) {
    return new PlayerListViewModel(favoritesManager, stubRepository, playerRepository);
  }
}
