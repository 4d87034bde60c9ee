/*
 * Supplies a FeedHelper to the dependency graph by handing its work to
 * AppModule.provideFeedHelper. The constructor or create() stores the module and twenty-six
 * providers, one for each dependency: the application Context, a CoroutineScope, the FeedApi,
 * twenty-two repositories and a configured Gson. When get() runs, it resolves each provider in
 * turn and passes the values to the static provideFeedHelper, which calls the module and rejects a
 * null result. No FeedHelper is kept here, so each get() call reaches the module again, and any
 * reuse has to come from the module or from whatever holds this factory.
 */
package com.ibm.events.android.wimbledon.di;

import com.ibm.events.android.wimbledon.di.legacy.AppModule;
import android.content.Context;

import com.google.gson.Gson;
import com.ibm.events.android.core.feed.FeedApi;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.repository.CountriesRepository;
import com.ibm.events.android.core.repository.FeedsRepository;
import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.MapItemsRepository;
import com.ibm.events.android.core.repository.NewHomeTimelineRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.repository.SettingsRepository;
import com.ibm.events.android.core.repository.StubRepository;
import com.ibm.events.android.tennis.shared.repository.DrawsRepository;
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository;
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository;
import com.ibm.events.android.tennis.shared.repository.OnsiteItemsSectionsRepository;
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository;
import com.ibm.events.android.tennis.shared.repository.ScoresRepository;
import com.ibm.events.android.tennis.shared.repository.ShopRepository;
import com.ibm.events.android.tennis.shared.repository.TimelineRepository;
import com.ibm.events.android.tennis.shared.repository.TournamentDaysRepository;
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope annotation here carries no value, unlike the javax.inject.Singleton one on the shared
 * data store factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFeedHelperFactory implements Factory<FeedHelper> {
  /**
   * The module whose provideFeedHelper builds the result. It is stored as given and never
   * null-checked, so a null module shows up only on the first get(), as a NullPointerException
   * when provideFeedHelper is called on it.
   */
  private final AppModule module;

  /**
   * Each provider field is read only inside get(). A provider is asked for its value on every
   * get() call and never earlier, so a provider that builds a new object does so once per
   * FeedHelper request.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<PlanVisitRepository> planVisitRepositoryProvider;

  private final Provider<StubRepository> stubRepositoryProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  private final Provider<NewHomeTimelineRepository> newHomeTimelineRepositoryProvider;

  private final Provider<OnsiteItemsSectionsRepository> onsiteItemsSectionsRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<TournamentDaysRepository> tournamentDaysRepositoryProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<ScoresRepository> scoresRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MapItemsRepository> mapItemsRepositoryProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Supplies the Gson that reaches the module under the parameter name gson. It is the last
   * argument both in get() and in provideFeedHelper.
   */
  private final Provider<Gson> configuredGsonProvider;

  /**
   * Stores the module and providers exactly as passed, in field order. Nothing is resolved or
   * checked yet, so building the factory does no dependency work, and a null or failing provider
   * is noticed only when get() calls it.
   */
  public AppModule_ProvideFeedHelperFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeedApi> feedApiProvider, Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<NewHomeTimelineRepository> newHomeTimelineRepositoryProvider,
      Provider<OnsiteItemsSectionsRepository> onsiteItemsSectionsRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TournamentDaysRepository> tournamentDaysRepositoryProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Gson> configuredGsonProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.feedApiProvider = feedApiProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.planVisitRepositoryProvider = planVisitRepositoryProvider;
    this.stubRepositoryProvider = stubRepositoryProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
    this.newHomeTimelineRepositoryProvider = newHomeTimelineRepositoryProvider;
    this.onsiteItemsSectionsRepositoryProvider = onsiteItemsSectionsRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.tournamentDaysRepositoryProvider = tournamentDaysRepositoryProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
    this.videoContentItemsRepositoryProvider = videoContentItemsRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.scoresRepositoryProvider = scoresRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mapItemsRepositoryProvider = mapItemsRepositoryProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.configuredGsonProvider = configuredGsonProvider;
  }

  /**
   * Resolves every dependency left to right in argument order, from the Context to the Gson, then
   * builds the FeedHelper through the static provideFeedHelper. If any provider throws, the
   * providers after it are not asked and the module method never runs. Each call repeats all
   * twenty-six lookups.
   */
  @Override
  public FeedHelper get() {
    // All twenty-six arguments have distinct types, so passing them in the wrong order would not
    // compile. Adding a dependency means adding it at the same position in five places: a field,
    // the constructor and create() parameters, this argument list and the provideFeedHelper
    // parameters.
    return provideFeedHelper(module, appContextProvider.get(), applicationScopeProvider.get(), feedApiProvider.get(), galleryRepositoryProvider.get(), liveChannelsRepositoryProvider.get(), newsRepositoryProvider.get(), newsIndexRepositoryProvider.get(), schedulesRepositoryProvider.get(), drawsRepositoryProvider.get(), planVisitRepositoryProvider.get(), stubRepositoryProvider.get(), countriesRepositoryProvider.get(), newHomeTimelineRepositoryProvider.get(), onsiteItemsSectionsRepositoryProvider.get(), playerRepositoryProvider.get(), tournamentDaysRepositoryProvider.get(), feedsRepositoryProvider.get(), videoContentItemsRepositoryProvider.get(), timelineRepositoryProvider.get(), matchesRepositoryProvider.get(), scoresRepositoryProvider.get(), settingsRepositoryProvider.get(), mapItemsRepositoryProvider.get(), homeFeedRepositoryProvider.get(), shopRepositoryProvider.get(), configuredGsonProvider.get());
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor and adds no caching or
   * checks. Two calls give two independent factories over the same providers.
   */
  public static AppModule_ProvideFeedHelperFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeedApi> feedApiProvider, Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<PlanVisitRepository> planVisitRepositoryProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<CountriesRepository> countriesRepositoryProvider,
      Provider<NewHomeTimelineRepository> newHomeTimelineRepositoryProvider,
      Provider<OnsiteItemsSectionsRepository> onsiteItemsSectionsRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<TournamentDaysRepository> tournamentDaysRepositoryProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<VideoContentItemsRepository> videoContentItemsRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Gson> configuredGsonProvider) {
    return new AppModule_ProvideFeedHelperFactory(module, appContextProvider, applicationScopeProvider, feedApiProvider, galleryRepositoryProvider, liveChannelsRepositoryProvider, newsRepositoryProvider, newsIndexRepositoryProvider, schedulesRepositoryProvider, drawsRepositoryProvider, planVisitRepositoryProvider, stubRepositoryProvider, countriesRepositoryProvider, newHomeTimelineRepositoryProvider, onsiteItemsSectionsRepositoryProvider, playerRepositoryProvider, tournamentDaysRepositoryProvider, feedsRepositoryProvider, videoContentItemsRepositoryProvider, timelineRepositoryProvider, matchesRepositoryProvider, scoresRepositoryProvider, settingsRepositoryProvider, mapItemsRepositoryProvider, homeFeedRepositoryProvider, shopRepositoryProvider, configuredGsonProvider);
  }

  /**
   * Builds a FeedHelper from values that are already resolved; get() calls it with freshly fetched
   * ones. The module instance comes first, and the remaining parameters follow the order in which
   * they are handed on to the module method.
   */
  public static FeedHelper provideFeedHelper(AppModule instance, Context appContext,
      CoroutineScope applicationScope, FeedApi feedApi, GalleryRepository galleryRepository,
      LiveChannelsRepository liveChannelsRepository, NewsRepository newsRepository,
      NewsIndexRepository newsIndexRepository, SchedulesRepository schedulesRepository,
      DrawsRepository drawsRepository, PlanVisitRepository planVisitRepository,
      StubRepository stubRepository, CountriesRepository countriesRepository,
      NewHomeTimelineRepository newHomeTimelineRepository,
      OnsiteItemsSectionsRepository onsiteItemsSectionsRepository,
      PlayerRepository playerRepository, TournamentDaysRepository tournamentDaysRepository,
      FeedsRepository feedsRepository, VideoContentItemsRepository videoContentItemsRepository,
      TimelineRepository timelineRepository, MatchesRepository matchesRepository,
      ScoresRepository scoresRepository, SettingsRepository settingsRepository,
      MapItemsRepository mapItemsRepository, HomeFeedRepository homeFeedRepository,
      ShopRepository shopRepository, Gson gson) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null. A FeedHelper returned from here is therefore
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedHelper(appContext, applicationScope, feedApi, galleryRepository, liveChannelsRepository, newsRepository, newsIndexRepository, schedulesRepository, drawsRepository, planVisitRepository, stubRepository, countriesRepository, newHomeTimelineRepository, onsiteItemsSectionsRepository, playerRepository, tournamentDaysRepository, feedsRepository, videoContentItemsRepository, timelineRepository, matchesRepository, scoresRepository, settingsRepository, mapItemsRepository, homeFeedRepository, shopRepository, gson));
  }
}
