/*
 * Creates MatchesRepository objects from a Context provider and a SchedulesRepository provider, so
 * each matches repository is built on top of a schedules repository. Both providers are stored at
 * construction and resolved only in get(), which passes them to newInstance for the constructor
 * call.
 */
package com.ibm.events.android.core.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesRepository_Factory implements Factory<MatchesRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  public MatchesRepository_Factory(Provider<Context> appContextProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
  }

  @Override
  public MatchesRepository get() {
    // The context is resolved before the schedules repository, so a failing context provider stops
    // construction before the schedules provider is asked.
    return newInstance(appContextProvider.get(), schedulesRepositoryProvider.get());
  }

  public static MatchesRepository_Factory create(Provider<Context> appContextProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider) {
    return new MatchesRepository_Factory(appContextProvider, schedulesRepositoryProvider);
  }

  public static MatchesRepository newInstance(Context appContext,
      SchedulesRepository schedulesRepository) {
    return new MatchesRepository(appContext, schedulesRepository);
  }
}
