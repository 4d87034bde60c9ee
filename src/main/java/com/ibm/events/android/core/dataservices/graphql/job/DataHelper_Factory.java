/*
 * Dagger factory that assembles a DataHelper from twenty-one dependencies. They are the
 * application Context, a ConfigManager, the OperationLedger, three config repositories and fifteen
 * content repositories covering players, CMS pages, matches, draws, galleries, live scores, news,
 * schedules and videos. create() stores one provider per dependency, and get() asks each provider
 * for a value in declaration order. All of those values go to newInstance, which calls the
 * DataHelper constructor with the same order. The ledger argument is the same type
 * OperationLedger_Factory builds, so a ledger is resolved before any DataHelper exists. The only
 * state kept between calls is the set of stored providers.
 */
package com.ibm.events.android.core.dataservices.graphql.job;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger;
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository;
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository;
import com.ibm.events.android.core.dataservices.repository.DrawsEventsRepository;
import com.ibm.events.android.core.dataservices.repository.DrawsRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryListRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleDaysRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository;
import com.ibm.events.android.core.dataservices.repository.VideoRepository;
import com.ibm.events.android.core.dataservices.repository.VideosListRepository;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerProfileRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataHelper_Factory implements Factory<DataHelper> {
  /**
   * Context, ConfigManager and OperationLedger come first; every later field is a repository
   * provider, in the same order the constructor, create, get and newInstance use.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The ledger is the type OperationLedger_Factory constructs from a Context, a ConfigManager and
   * a Preferences DataStore.
   */
  private final Provider<OperationLedger> ledgerProvider;

  /**
   * The three config repositories are separate bindings: newInstance receives the general
   * ConfigRepository alongside the static and live ones, not one in place of the others.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<StaticConfigRepository> staticConfigRepositoryProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  /**
   * Despite the list-style name, this field supplies a PlayersRepository, and get() passes its
   * value as the playersListRepository argument.
   */
  private final Provider<PlayersRepository> playersListRepositoryProvider;

  private final Provider<PlayerLookupRepository> playerLookupRepositoryProvider;

  private final Provider<PlayerProfileRepository> playerProfileRepositoryProvider;

  /**
   * From here on, each field pairs one content repository with the matching newInstance parameter.
   * Adding a repository means adding a field, a constructor parameter, a create parameter, a get()
   * argument and a newInstance parameter, all at the same position.
   */
  private final Provider<CMSPageRepository> cmsPageRepositoryProvider;

  private final Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider;

  private final Provider<DrawsEventsRepository> drawsEventsRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<GalleryListRepository> galleryListRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  /**
   * Live scores, news, schedules and videos follow the gallery providers; the only requirement on
   * this order is that every member uses the same one.
   */
  private final Provider<LiveScoresRepository> liveScoresRepositoryProvider;

  private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;

  private final Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<VideosListRepository> videosListRepositoryProvider;

  /**
   * Private so that create() is the only entry point; it stores references and calls no provider,
   * so building the factory never resolves any dependency.
   */
  private DataHelper_Factory(Provider<Context> appContextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<OperationLedger> ledgerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StaticConfigRepository> staticConfigRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<PlayersRepository> playersListRepositoryProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider,
      Provider<DrawsEventsRepository> drawsEventsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<GalleryListRepository> galleryListRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideosListRepository> videosListRepositoryProvider) {
    // Each assignment stores a reference into a final field that is never replaced, so one factory
    // always resolves through the same bindings.
    this.appContextProvider = appContextProvider;
    this.configManagerProvider = configManagerProvider;
    this.ledgerProvider = ledgerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.staticConfigRepositoryProvider = staticConfigRepositoryProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.playersListRepositoryProvider = playersListRepositoryProvider;
    this.playerLookupRepositoryProvider = playerLookupRepositoryProvider;
    this.playerProfileRepositoryProvider = playerProfileRepositoryProvider;
    this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    this.completedMatchesRepositoryProvider = completedMatchesRepositoryProvider;
    this.drawsEventsRepositoryProvider = drawsEventsRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.galleryListRepositoryProvider = galleryListRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.liveScoresRepositoryProvider = liveScoresRepositoryProvider;
    this.newsIndexRepositoryProvider = newsIndexRepositoryProvider;
    this.scheduleDaysRepositoryProvider = scheduleDaysRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.videosListRepositoryProvider = videosListRepositoryProvider;
  }

  @Override
  public DataHelper get() {
    // Resolves all twenty-one providers left to right, as Java evaluates arguments, then
    // constructs a new DataHelper. Nothing is cached, so each call yields a fresh instance despite
    // the Singleton scope metadata. If any provider throws, the providers after it are never asked
    // and no DataHelper is built.
    return newInstance(appContextProvider.get(), configManagerProvider.get(), ledgerProvider.get(), configRepositoryProvider.get(), staticConfigRepositoryProvider.get(), liveConfigRepositoryProvider.get(), playersListRepositoryProvider.get(), playerLookupRepositoryProvider.get(), playerProfileRepositoryProvider.get(), cmsPageRepositoryProvider.get(), completedMatchesRepositoryProvider.get(), drawsEventsRepositoryProvider.get(), drawsRepositoryProvider.get(), galleryListRepositoryProvider.get(), galleryRepositoryProvider.get(), liveScoresRepositoryProvider.get(), newsIndexRepositoryProvider.get(), scheduleDaysRepositoryProvider.get(), scheduleRepositoryProvider.get(), videoRepositoryProvider.get(), videosListRepositoryProvider.get());
  }

  /**
   * Takes providers rather than values, so no dependency is resolved until get() runs; the
   * parameter list mirrors the private constructor one to one.
   */
  public static DataHelper_Factory create(Provider<Context> appContextProvider,
      Provider<ConfigManager> configManagerProvider, Provider<OperationLedger> ledgerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<StaticConfigRepository> staticConfigRepositoryProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<PlayersRepository> playersListRepositoryProvider,
      Provider<PlayerLookupRepository> playerLookupRepositoryProvider,
      Provider<PlayerProfileRepository> playerProfileRepositoryProvider,
      Provider<CMSPageRepository> cmsPageRepositoryProvider,
      Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider,
      Provider<DrawsEventsRepository> drawsEventsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<GalleryListRepository> galleryListRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresRepositoryProvider,
      Provider<NewsIndexRepository> newsIndexRepositoryProvider,
      Provider<ScheduleDaysRepository> scheduleDaysRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideosListRepository> videosListRepositoryProvider) {
    // Each argument has a distinct Provider type and generics are invariant, so swapping two of
    // them here fails to compile; the positions must still follow the constructor's parameters.
    return new DataHelper_Factory(appContextProvider, configManagerProvider, ledgerProvider, configRepositoryProvider, staticConfigRepositoryProvider, liveConfigRepositoryProvider, playersListRepositoryProvider, playerLookupRepositoryProvider, playerProfileRepositoryProvider, cmsPageRepositoryProvider, completedMatchesRepositoryProvider, drawsEventsRepositoryProvider, drawsRepositoryProvider, galleryListRepositoryProvider, galleryRepositoryProvider, liveScoresRepositoryProvider, newsIndexRepositoryProvider, scheduleDaysRepositoryProvider, scheduleRepositoryProvider, videoRepositoryProvider, videosListRepositoryProvider);
  }

  /**
   * Static so callers can build a DataHelper from values they already hold, without providers;
   * get() routes through it, so both paths reach the same constructor.
   */
  public static DataHelper newInstance(Context appContext, ConfigManager configManager,
      OperationLedger ledger, ConfigRepository configRepository,
      StaticConfigRepository staticConfigRepository,
      LiveConfigRepository liveConfigRepository, PlayersRepository playersListRepository,
      PlayerLookupRepository playerLookupRepository,
      PlayerProfileRepository playerProfileRepository, CMSPageRepository cmsPageRepository,
      CompletedMatchesRepository completedMatchesRepository,
      DrawsEventsRepository drawsEventsRepository, DrawsRepository drawsRepository,
      GalleryListRepository galleryListRepository, GalleryRepository galleryRepository,
      LiveScoresRepository liveScoresRepository, NewsIndexRepository newsIndexRepository,
      ScheduleDaysRepository scheduleDaysRepository, ScheduleRepository scheduleRepository,
      VideoRepository videoRepository, VideosListRepository videosListRepository) {
    // Parameters are forwarded unchanged and in order; no null or other check is made here before
    // the constructor runs.
    return new DataHelper(appContext, configManager, ledger, configRepository, staticConfigRepository, liveConfigRepository, playersListRepository, playerLookupRepository, playerProfileRepository, cmsPageRepository, completedMatchesRepository, drawsEventsRepository, drawsRepository, galleryListRepository, galleryRepository, liveScoresRepository, newsIndexRepository, scheduleDaysRepository, scheduleRepository, videoRepository, videosListRepository);
  }
}
