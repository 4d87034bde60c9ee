/*
 * Builds NewsViewModel instances whose one dependency is a FavoritesManager. It is resolved from
 * the stored provider on each get call and passed through newInstance to the NewsViewModel
 * constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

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
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public NewsViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(favoritesManagerProvider.get());
  }

  // Same as the constructor; the provider is not called until get.
  public static NewsViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new NewsViewModel_Factory(favoritesManagerProvider);
  }

  // Builds the view model directly from a FavoritesManager, skipping the provider.
  public static NewsViewModel newInstance(FavoritesManager favoritesManager) {
    return new NewsViewModel(favoritesManager);
  }
}
