/*
 * Builds TrackFeaturedPlayersRepository objects for Dagger from providers of the application
 * context, the feeds repository and its DAO. Each get() draws one value per provider and forwards
 * them to newInstance(), which calls the constructor. The class stores only the three providers,
 * so every get() yields a new repository. The singleton scope is noted solely in the annotation.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.TrackFeaturedPlayersDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackFeaturedPlayersRepository_Factory implements Factory<TrackFeaturedPlayersRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<TrackFeaturedPlayersDAO> trackFeaturedPlayersDAOProvider;

  public TrackFeaturedPlayersRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TrackFeaturedPlayersDAO> trackFeaturedPlayersDAOProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.trackFeaturedPlayersDAOProvider = trackFeaturedPlayersDAOProvider;
  }

  @Override
  public TrackFeaturedPlayersRepository get() {
    // Values go in constructor order: context, feeds repository, DAO. If any provider throws,
    // nothing is built.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), trackFeaturedPlayersDAOProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static method for wiring code.
   */
  public static TrackFeaturedPlayersRepository_Factory create(
      Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TrackFeaturedPlayersDAO> trackFeaturedPlayersDAOProvider) {
    return new TrackFeaturedPlayersRepository_Factory(appContextProvider, feedsRepositoryProvider, trackFeaturedPlayersDAOProvider);
  }

  public static TrackFeaturedPlayersRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, TrackFeaturedPlayersDAO trackFeaturedPlayersDAO) {
    // Plain constructor call with positional arguments; the factory adds no checks of its own.
    return new TrackFeaturedPlayersRepository(appContext, feedsRepository, trackFeaturedPlayersDAO);
  }
}
