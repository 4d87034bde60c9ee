/*
 * Builds TennisFeedHelper instances for Dagger from 26 stored providers: the app context, a
 * coroutine scope, the feed API, a set of repositories and a configured Gson. create or the
 * constructor only stores the providers. Each get() then asks every provider for its current value
 * and passes the 26 values, in a fixed order, to newInstance, which calls the TennisFeedHelper
 * constructor. Dependencies are therefore resolved lazily at get() time, not when the factory
 * itself is built.
 */
package com.ibm.events.android.tennis.shared.feed;

import android.content.Context;

import com.google.gson.Gson;
import com.ibm.events.android.core.feed.FeedApi;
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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is only recorded here as metadata; this class keeps no instance of its own.
 * Each get() call constructs a new TennisFeedHelper, so any single-instance behaviour must come
 * from whatever holds and wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TennisFeedHelper_Factory implements Factory<TennisFeedHelper> {
  /**
   * There is one final provider field for each constructor parameter of TennisFeedHelper. Each is
   * set once in the constructor and read only in get(), so the factory holds no other state.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the CoroutineScope handed to the helper. The factory never launches work in this
   * scope; it only passes the scope through.
   */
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

  /**
   * Holds the VideoContentItemsRepository provider. newInstance receives its value under the
   * parameter name videoContentItemsRepository, and the two are linked only by position in the
   * argument list.
   */
  private final Provider<VideoContentItemsRepository> videosItemsRepositoryProvider;

  private final Provider<FeedsRepository> feedsRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<ScoresRepository> scoresRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MapItemsRepository> mapItemsRepositoryProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Supplies the Gson passed last to TennisFeedHelper. The factory does not configure it and
   * forwards whatever the binding returns.
   */
  private final Provider<Gson> configuredGsonProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no repository,
   * scope or Gson. The parameter order here is the same order that create passes its arguments in.
   */
  public TennisFeedHelper_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<FeedApi> feedApiProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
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
      Provider<VideoContentItemsRepository> videosItemsRepositoryProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<Gson> configuredGsonProvider) {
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
    this.videosItemsRepositoryProvider = videosItemsRepositoryProvider;
    this.feedsRepositoryProvider = feedsRepositoryProvider;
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
   * Each call invokes get() on all 26 providers, from left to right, and then builds a new helper.
   * Whether a repository instance is shared across two calls depends on how that provider is
   * bound, not on this method. For example, two get() calls always yield two distinct
   * TennisFeedHelper objects, even if both receive the same SettingsRepository.
   */
  @Override
  public TennisFeedHelper get() {
    // Arguments follow the TennisFeedHelper constructor order. All 26 parameter types differ, so
    // an argument placed in the wrong position fails to compile instead of wiring the wrong
    // dependency.
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), feedApiProvider.get(), galleryRepositoryProvider.get(), liveChannelsRepositoryProvider.get(), newsRepositoryProvider.get(), newsIndexRepositoryProvider.get(), schedulesRepositoryProvider.get(), drawsRepositoryProvider.get(), planVisitRepositoryProvider.get(), stubRepositoryProvider.get(), countriesRepositoryProvider.get(), newHomeTimelineRepositoryProvider.get(), onsiteItemsSectionsRepositoryProvider.get(), playerRepositoryProvider.get(), tournamentDaysRepositoryProvider.get(), videosItemsRepositoryProvider.get(), feedsRepositoryProvider.get(), timelineRepositoryProvider.get(), matchesRepositoryProvider.get(), scoresRepositoryProvider.get(), settingsRepositoryProvider.get(), mapItemsRepositoryProvider.get(), homeFeedRepositoryProvider.get(), shopRepositoryProvider.get(), configuredGsonProvider.get());
  }

  /**
   * Static alternative to the constructor. It forwards the same 26 providers in the same order and
   * performs no checks of its own.
   */
  public static TennisFeedHelper_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<FeedApi> feedApiProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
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
      Provider<VideoContentItemsRepository> videosItemsRepositoryProvider,
      Provider<FeedsRepository> feedsRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresRepository> scoresRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapItemsRepository> mapItemsRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<Gson> configuredGsonProvider) {
    // A null provider is stored as it is. It fails, with a NullPointerException, only when get()
    // later calls it.
    return new TennisFeedHelper_Factory(appContextProvider, applicationScopeProvider, feedApiProvider, galleryRepositoryProvider, liveChannelsRepositoryProvider, newsRepositoryProvider, newsIndexRepositoryProvider, schedulesRepositoryProvider, drawsRepositoryProvider, planVisitRepositoryProvider, stubRepositoryProvider, countriesRepositoryProvider, newHomeTimelineRepositoryProvider, onsiteItemsSectionsRepositoryProvider, playerRepositoryProvider, tournamentDaysRepositoryProvider, videosItemsRepositoryProvider, feedsRepositoryProvider, timelineRepositoryProvider, matchesRepositoryProvider, scoresRepositoryProvider, settingsRepositoryProvider, mapItemsRepositoryProvider, homeFeedRepositoryProvider, shopRepositoryProvider, configuredGsonProvider);
  }

  /**
   * Builds a helper from values that are already resolved instead of from providers, so it can be
   * called directly with dependencies built by hand. get() also goes through this method, so both
   * paths share one constructor call.
   */
  public static TennisFeedHelper newInstance(Context appContext, CoroutineScope applicationScope,
      FeedApi feedApi, GalleryRepository galleryRepository,
      LiveChannelsRepository liveChannelsRepository, NewsRepository newsRepository,
      NewsIndexRepository newsIndexRepository, SchedulesRepository schedulesRepository,
      DrawsRepository drawsRepository, PlanVisitRepository planVisitRepository,
      StubRepository stubRepository, CountriesRepository countriesRepository,
      NewHomeTimelineRepository newHomeTimelineRepository,
      OnsiteItemsSectionsRepository onsiteItemsSectionsRepository, PlayerRepository playerRepository,
      TournamentDaysRepository tournamentDaysRepository,
      VideoContentItemsRepository videoContentItemsRepository, FeedsRepository feedsRepository,
      TimelineRepository timelineRepository, MatchesRepository matchesRepository,
      ScoresRepository scoresRepository, SettingsRepository settingsRepository,
      MapItemsRepository mapItemsRepository, HomeFeedRepository homeFeedRepository,
      ShopRepository shopRepository, Gson configuredGson) {
    // Passes the 26 values straight to the TennisFeedHelper constructor, in the order they were
    // received. No validation, copying or caching happens here.
    return new TennisFeedHelper(appContext, applicationScope, feedApi, galleryRepository, liveChannelsRepository, newsRepository, newsIndexRepository, schedulesRepository, drawsRepository, planVisitRepository, stubRepository, countriesRepository, newHomeTimelineRepository, onsiteItemsSectionsRepository, playerRepository, tournamentDaysRepository, videoContentItemsRepository, feedsRepository, timelineRepository, matchesRepository, scoresRepository, settingsRepository, mapItemsRepository, homeFeedRepository, shopRepository, configuredGson);
  }
}
