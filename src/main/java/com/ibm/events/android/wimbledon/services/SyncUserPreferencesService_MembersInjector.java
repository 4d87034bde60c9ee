/*
 * Fills the favoritesManager field of an existing SyncUserPreferencesService instance; the
 * injector never constructs the service itself. injectMembers takes a FavoritesManager from the
 * stored provider and hands it to injectFavoritesManager, which writes the field directly.
 */
package com.ibm.events.android.wimbledon.services;

import com.ibm.events.android.wimbledon.managers.FavoritesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SyncUserPreferencesService_MembersInjector implements MembersInjector<SyncUserPreferencesService> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public SyncUserPreferencesService_MembersInjector(
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  public static MembersInjector<SyncUserPreferencesService> create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new SyncUserPreferencesService_MembersInjector(favoritesManagerProvider);
  }

  @Override
  public void injectMembers(SyncUserPreferencesService instance) {
    injectFavoritesManager(instance, favoritesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so favoritesManager must stay visible to this package and cannot
   * be private; the annotation records the field's full name.
   */
  @InjectedFieldSignature("com.ibm.events.android.wimbledon.services.SyncUserPreferencesService.favoritesManager")
  public static void injectFavoritesManager(SyncUserPreferencesService instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }
}
