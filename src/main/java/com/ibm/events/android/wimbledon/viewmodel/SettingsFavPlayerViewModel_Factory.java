/*
 * Produces SettingsFavPlayerViewModel objects from a FavoritesManager provider and a
 * PlayerRepository provider. Every get resolves the favourites provider first and then the player
 * provider. It then builds the view model through newInstance with the arguments in that order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class SettingsFavPlayerViewModel_Factory implements Factory<SettingsFavPlayerViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  public SettingsFavPlayerViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public SettingsFavPlayerViewModel get() {
    // Nothing is memoised here, so each call yields a new view model built from whatever the two
    // providers currently return.
    return newInstance(favoritesManagerProvider.get(), playerRepositoryProvider.get());
  }

  public static SettingsFavPlayerViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new SettingsFavPlayerViewModel_Factory(favoritesManagerProvider, playerRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, since it needs no
   * providers.
   */
  public static SettingsFavPlayerViewModel newInstance(FavoritesManager favoritesManager,
      PlayerRepository playerRepository) {
    return new SettingsFavPlayerViewModel(favoritesManager, playerRepository);
  }
}
