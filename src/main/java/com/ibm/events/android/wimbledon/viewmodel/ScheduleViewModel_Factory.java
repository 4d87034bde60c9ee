/*
 * Builds ScheduleViewModel instances through Dagger's Factory interface from three providers:
 * context, schedules repository and favorites manager. The providers are stored at construction
 * and resolved only when get() runs. Their values are then passed through newInstance to the view
 * model constructor, producing a new view model per call.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.tennis.shared.repository.SchedulesRepository;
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
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public ScheduleViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // Draws the context first, then the schedules repository, then the favorites manager. If one of
  // these throws, no view model is built. The objects received may be shared or fresh, depending
  // on each provider's binding.
  @Override
  public ScheduleViewModel get() {
    return newInstance(appContextProvider.get(), schedulesRepositoryProvider.get(), favoritesManagerProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new ScheduleViewModel_Factory(appContextProvider, schedulesRepositoryProvider, favoritesManagerProvider);
  }

  // Takes resolved objects in constructor order, so a caller holding its own context, repository
  // and manager can build the view model without providers.
  public static ScheduleViewModel newInstance(Context appContext,
      SchedulesRepository schedulesRepository, FavoritesManager favoritesManager) {
    return new ScheduleViewModel(appContext, schedulesRepository, favoritesManager);
  }
}
