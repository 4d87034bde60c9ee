/*
 * Supplies MatchInsightsViewModel instances whose only dependency is a FavoritesManager. The
 * provider is stored at construction and called once per get, and its value goes through
 * newInstance to the MatchInsightsViewModel constructor.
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
public final class MatchInsightsViewModel_Factory implements Factory<MatchInsightsViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public MatchInsightsViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Builds a new view model on every call. A null provider fails here with a NullPointerException,
  // not in the constructor.
  @Override
  public MatchInsightsViewModel get() {
    return newInstance(favoritesManagerProvider.get());
  }

  public static MatchInsightsViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new MatchInsightsViewModel_Factory(favoritesManagerProvider);
  }

  public static MatchInsightsViewModel newInstance(FavoritesManager favoritesManager) {
    return new MatchInsightsViewModel(favoritesManager);
  }
}
