/*
 * Dagger factory that builds a LatestViewModel from a FavoritesManager provider. get asks the
 * provider for a manager on each call and hands it to newInstance, which calls the constructor.
 * create is the static way to wrap a provider in a new factory.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.wimbledon.managers.FavoritesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestViewModel_Factory implements Factory<LatestViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public LatestViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public LatestViewModel get() {
    return newInstance(favoritesManagerProvider.get());
  }

  public static LatestViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new LatestViewModel_Factory(favoritesManagerProvider);
  }

  public static LatestViewModel newInstance(FavoritesManager favoritesManager) {
    return new LatestViewModel(favoritesManager);
  }
}
