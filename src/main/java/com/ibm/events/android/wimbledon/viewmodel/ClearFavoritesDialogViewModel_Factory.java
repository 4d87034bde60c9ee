/*
 * Builds ClearFavoritesDialogViewModel objects for Dagger from one favorites manager provider.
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
public final class ClearFavoritesDialogViewModel_Factory implements Factory<ClearFavoritesDialogViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public ClearFavoritesDialogViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Asks the provider for the favorites manager on every call and returns a new view model built
  // from it.
  @Override
  public ClearFavoritesDialogViewModel get() {
    return newInstance(favoritesManagerProvider.get());
  }

  public static ClearFavoritesDialogViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new ClearFavoritesDialogViewModel_Factory(favoritesManagerProvider);
  }

  // Creates the view model from an already-resolved favorites manager, the path get takes after
  // resolving its provider.
  public static ClearFavoritesDialogViewModel newInstance(FavoritesManager favoritesManager) {
    return new ClearFavoritesDialogViewModel(favoritesManager);
  }
}
