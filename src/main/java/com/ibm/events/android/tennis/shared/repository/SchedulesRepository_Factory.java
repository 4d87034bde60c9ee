/*
 * Assembles SchedulesRepository objects from five providers: a context, the feeds repository, the
 * SchedulesDAO, the ScheduleDayDAO and a ScheduleApi. Each get() resolves all five in that order
 * and passes them to newInstance, which calls the repository constructor, so every call returns a
 * new repository. The two DAOs have different types, so swapping their positions in any call here
 * would not compile.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.tennis.shared.api.ScheduleApi;
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO;
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO;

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
public final class SchedulesRepository_Factory implements Factory<SchedulesRepository> {
  // Holds the same Provider<Context> type that the sibling factories keep under the name
  // appContextProvider.
  private final Provider<Context> contextProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<SchedulesDAO> schedulesDAOProvider;

  private final Provider<ScheduleDayDAO> scheduleDayDAOProvider;

  private final Provider<ScheduleApi> scheduleApiProvider;

  public SchedulesRepository_Factory(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SchedulesDAO> schedulesDAOProvider,
      Provider<ScheduleDayDAO> scheduleDayDAOProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    this.contextProvider = contextProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.schedulesDAOProvider = schedulesDAOProvider;
    this.scheduleDayDAOProvider = scheduleDayDAOProvider;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public SchedulesRepository get() {
    // Five lookups run per call in argument order. An exception from any provider aborts
    // construction before the repository constructor runs.
    return newInstance(contextProvider.get(), feedsRepositoryProvider.get(), schedulesDAOProvider.get(), scheduleDayDAOProvider.get(), scheduleApiProvider.get());
  }

  public static SchedulesRepository_Factory create(Provider<Context> contextProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<SchedulesDAO> schedulesDAOProvider,
      Provider<ScheduleDayDAO> scheduleDayDAOProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    return new SchedulesRepository_Factory(contextProvider, feedsRepositoryProvider, schedulesDAOProvider, scheduleDayDAOProvider, scheduleApiProvider);
  }

  public static SchedulesRepository newInstance(Context context, FeedsRepository feedsRepository,
      SchedulesDAO schedulesDAO, ScheduleDayDAO scheduleDayDAO, ScheduleApi scheduleApi) {
    // A plain constructor call with values that are already resolved; no provider is involved.
    return new SchedulesRepository(context, feedsRepository, schedulesDAO, scheduleDayDAO, scheduleApi);
  }
}
