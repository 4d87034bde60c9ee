/*
 * Creates TimelineRepository objects. Each get() resolves a context, the feeds repository, a
 * TimelineApi and a TimelineDao from their providers and passes them to newInstance, which calls
 * the constructor. A new repository is built on every call.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.api.TimelineApi;
import com.ibm.events.android.tennis.shared.dao.TimelineDao;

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
public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<TimelineApi> timelineApiProvider;

  // This is the fourth and last dependency, so get() asks it only after the API provider has
  // returned.
  private final Provider<TimelineDao> timelineDAOProvider;

  public TimelineRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TimelineApi> timelineApiProvider, Provider<TimelineDao> timelineDAOProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.timelineApiProvider = timelineApiProvider;
    this.timelineDAOProvider = timelineDAOProvider;
  }

  @Override
  public TimelineRepository get() {
    // Providers are asked left to right, with the API provider queried before the DAO provider; an
    // exception from any of them means no repository is built.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), timelineApiProvider.get(), timelineDAOProvider.get());
  }

  public static TimelineRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TimelineApi> timelineApiProvider, Provider<TimelineDao> timelineDAOProvider) {
    return new TimelineRepository_Factory(contextProvider, feedsRepositoryProvider, timelineApiProvider, timelineDAOProvider);
  }

  public static TimelineRepository newInstance(Context context, FeedsRepository feedsRepository,
      TimelineApi timelineApi, TimelineDao timelineDAO) {
    // Parameter order is context, feeds repository, API, then DAO, and it matches the constructor
    // call below exactly.
    return new TimelineRepository(context, feedsRepository, timelineApi, timelineDAO);
  }
}
