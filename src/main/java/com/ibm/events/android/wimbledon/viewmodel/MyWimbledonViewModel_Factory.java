/*
 * Dagger factory that builds a MyWimbledonViewModel from eight dependencies: an application
 * Context, the visit-state, plan-visit, related-content, player-detail and tickets repositories,
 * CoreSettings and a FavoritesManager. Each dependency is held as a Provider and resolved only
 * when get is called. get pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. create is the static way to build the factory.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.repo.PlayerDetailRepository;
import com.ibm.events.android.core.repo.RelatedContentRepository;
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyWimbledonViewModel_Factory implements Factory<MyWimbledonViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<VisitStateRepository> visitStateRepositoryProvider;

  private final Provider<PlanVisitRepository> planVisitRepositoryProvider;

  private final Provider<RelatedContentRepository> relatedContentRepositoryProvider;

  private final Provider<PlayerDetailRepository> playerDetailRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // CoreSettings arrives here as an injected dependency, unlike the CoreSettings.getInstance
  // lookup that WebViewRenderer uses.
  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  // Providers are stored as given, with no null checks, in the same order that create and
  // newInstance use.
  public MyWimbledonViewModel_Factory(Provider<Context> appContextProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<PlayerDetailRepository> playerDetailRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.visitStateRepositoryProvider = visitStateRepositoryProvider;
    this.planVisitRepositoryProvider = planVisitRepositoryProvider;
    this.relatedContentRepositoryProvider = relatedContentRepositoryProvider;
    this.playerDetailRepositoryProvider = playerDetailRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public MyWimbledonViewModel get() {
    // Each of the eight providers is asked once per call, in the order of the view model
    // constructor's parameters; whether view models share these values depends on how each
    // provider was bound.
    return newInstance(appContextProvider.get(), visitStateRepositoryProvider.get(), planVisitRepositoryProvider.get(), relatedContentRepositoryProvider.get(), playerDetailRepositoryProvider.get(), ticketsRepositoryProvider.get(), coreSettingsProvider.get(), favoritesManagerProvider.get());
  }

  // Static counterpart of the constructor, taking the same eight providers in the same order.
  public static MyWimbledonViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<VisitStateRepository> visitStateRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider,
      Provider<RelatedContentRepository> relatedContentRepositoryProvider,
      Provider<PlayerDetailRepository> playerDetailRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new MyWimbledonViewModel_Factory(appContextProvider, visitStateRepositoryProvider, planVisitRepositoryProvider, relatedContentRepositoryProvider, playerDetailRepositoryProvider, ticketsRepositoryProvider, coreSettingsProvider, favoritesManagerProvider);
  }

  // Builds the view model straight from resolved values, for callers that already hold the
  // dependencies and need no providers.
  public static MyWimbledonViewModel newInstance(Context appContext,
      VisitStateRepository visitStateRepository, PlanVisitRepository planVisitRepository,
      RelatedContentRepository relatedContentRepository,
      PlayerDetailRepository playerDetailRepository, TicketsRepository ticketsRepository,
      CoreSettings coreSettings, FavoritesManager favoritesManager) {
    return new MyWimbledonViewModel(appContext, visitStateRepository, planVisitRepository, relatedContentRepository, playerDetailRepository, ticketsRepository, coreSettings, favoritesManager);
  }
}
