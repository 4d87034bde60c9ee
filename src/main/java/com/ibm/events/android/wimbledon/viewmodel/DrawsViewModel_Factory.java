/*
 * Builds DrawsViewModel objects for Dagger from a draws repository provider and a favorites
 * manager provider. Construction stores both providers. get resolves them when called and passes
 * the values, repository first, through newInstance to the view model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.tennis.shared.repository.DrawsRepository;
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
public final class DrawsViewModel_Factory implements Factory<DrawsViewModel> {
  // Stored as providers so the repository and manager are fetched only when a view model is
  // requested.
  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public DrawsViewModel_Factory(Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Each call resolves both providers and returns a new DrawsViewModel, with no caching in the
  // factory.
  @Override
  public DrawsViewModel get() {
    return newInstance(drawsRepositoryProvider.get(), favoritesManagerProvider.get());
  }

  public static DrawsViewModel_Factory create(Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new DrawsViewModel_Factory(drawsRepositoryProvider, favoritesManagerProvider);
  }

  // Direct construction from resolved dependencies, keeping the repository-then-manager order that
  // the DrawsViewModel constructor expects.
  public static DrawsViewModel newInstance(DrawsRepository drawsRepository,
      FavoritesManager favoritesManager) {
    return new DrawsViewModel(drawsRepository, favoritesManager);
  }
}
