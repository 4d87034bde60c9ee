/*
 * Dagger factory that builds a PlayersViewModel from a FavoritesManager and a StubRepository. Both
 * are held as providers and resolved together each time get is called, then passed to newInstance,
 * which calls the constructor with the manager first. create is the static way to wrap the two
 * providers in a new factory.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repo.StubRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayersViewModel_Factory implements Factory<PlayersViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<StubRepository> stubRepositoryProvider;

  public PlayersViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<StubRepository> stubRepositoryProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.stubRepositoryProvider = stubRepositoryProvider;
  }

  @Override
  public PlayersViewModel get() {
    // The arguments follow the constructor's order, manager then repository, and each provider is
    // asked once per view model.
    return newInstance(favoritesManagerProvider.get(), stubRepositoryProvider.get());
  }

  public static PlayersViewModel_Factory create(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<StubRepository> stubRepositoryProvider) {
    return new PlayersViewModel_Factory(favoritesManagerProvider, stubRepositoryProvider);
  }

  public static PlayersViewModel newInstance(FavoritesManager favoritesManager,
      StubRepository stubRepository) {
    return new PlayersViewModel(favoritesManager, stubRepository);
  }
}
