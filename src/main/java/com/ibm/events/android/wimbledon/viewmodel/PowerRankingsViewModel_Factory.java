/*
 * Builds PowerRankingsViewModel instances through Dagger's Factory interface from a single
 * favorites manager provider. Each get() asks that provider for a value and constructs a new view
 * model with it.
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
public final class PowerRankingsViewModel_Factory implements Factory<PowerRankingsViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public PowerRankingsViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Resolves the provider on every call, so two calls give two view models. They share a manager
  // only if the provider returns the same one.
  @Override
  public PowerRankingsViewModel get() {
    return newInstance(favoritesManagerProvider.get());
  }

  public static PowerRankingsViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new PowerRankingsViewModel_Factory(favoritesManagerProvider);
  }

  // Builds the view model directly from a manager a caller already holds.
  public static PowerRankingsViewModel newInstance(FavoritesManager favoritesManager) {
    return new PowerRankingsViewModel(favoritesManager);
  }
}
