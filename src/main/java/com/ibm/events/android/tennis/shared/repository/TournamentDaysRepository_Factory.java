/*
 * Produces TournamentDaysRepository objects from a context, the feeds repository and a
 * TournamentDaysDAO, which comes from the core dao package rather than the shared one. get()
 * resolves the three providers in that order on every call and passes them to newInstance.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.dao.TournamentDaysDAO;
import com.ibm.events.android.core.repository.FeedsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TournamentDaysRepository_Factory implements Factory<TournamentDaysRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  // Like the other providers, it is queried anew on each get() and never in the constructor.
  private final Provider<TournamentDaysDAO> tournamentDaysDAOProvider;

  public TournamentDaysRepository_Factory(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TournamentDaysDAO> tournamentDaysDAOProvider) {
    this.appContextProvider = appContextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.tournamentDaysDAOProvider = tournamentDaysDAOProvider;
  }

  @Override
  public TournamentDaysRepository get() {
    // A provider that throws stops construction, so no repository is returned for that call.
    return newInstance(appContextProvider.get(), feedsRepositoryProvider.get(), tournamentDaysDAOProvider.get());
  }

  public static TournamentDaysRepository_Factory create(Provider<Context> appContextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TournamentDaysDAO> tournamentDaysDAOProvider) {
    return new TournamentDaysRepository_Factory(appContextProvider, feedsRepositoryProvider, tournamentDaysDAOProvider);
  }

  public static TournamentDaysRepository newInstance(Context appContext,
      FeedsRepository feedsRepository, TournamentDaysDAO tournamentDaysDAO) {
    // A direct constructor call with values that are already resolved.
    return new TournamentDaysRepository(appContext, feedsRepository, tournamentDaysDAO);
  }
}
