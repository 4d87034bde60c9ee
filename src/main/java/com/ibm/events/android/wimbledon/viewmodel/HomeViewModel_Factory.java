/*
 * Builds HomeViewModel instances from twenty dependency providers held by a Dagger Factory. The
 * constructor or the static create method only stores the providers and calls none of them, so
 * building the factory resolves nothing. Each call to get asks every provider for a value, in
 * field order, and hands the results to newInstance, which calls the HomeViewModel constructor
 * directly. newInstance can also be called with ready-made objects, with no providers involved.
 * The constructor, create, get and newInstance all keep the same parameter order, and that order
 * has to match the HomeViewModel constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.repository.ConnectivityRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.DataStoreManager;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository;
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository;
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository;
import com.ibm.events.android.tennis.shared.repository.ShopRepository;
import com.ibm.events.android.tennis.shared.repository.TimelineRepository;
import com.ibm.events.android.tennis.shared.repository.WeatherRepository;
import com.ibm.events.android.tennis.shared.scores.ScoresHelper;
import com.ibm.events.android.wimbledon.api.AmexApi;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.NewTagsManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.TicketsRepository;
import com.ibm.events.android.wimbledon.repositories.VideoRepository;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Supplies the Context passed as the first constructor argument. Like every provider field, it
  // is final and set once. None is checked for null, so a null provider fails only later, when get
  // dereferences it.
  private final Provider<Context> appContextProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<ScoresHelper> scoresHelperProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<NewTagsManager> newTagsManagerProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GeoblockRepository> geoblockRepositoryProvider;

  // Provides the WimDataStoreManager passed as appPrefs, the fourteenth argument. It has the same
  // type as wimDataStoreManagerProvider, so swapping the two in any argument list still compiles
  // but hands each provider's value to the other parameter.
  private final Provider<WimDataStoreManager> appPrefsProvider;

  // Typed as the core DataStoreManager rather than WimDataStoreManager, and passed as prefs right
  // after appPrefs.
  private final Provider<DataStoreManager> prefsProvider;

  private final Provider<AmexApi> amexApiProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  // Second WimDataStoreManager provider, passed as the nineteenth argument. Whether it yields the
  // same object as appPrefsProvider depends on how the two are bound, which nothing in this class
  // controls.
  private final Provider<WimDataStoreManager> wimDataStoreManagerProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  // Only stores references and invokes no provider, so the cost and any failure of building a
  // dependency is deferred until get.
  public HomeViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<ScoresHelper> scoresHelperProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider,
      Provider<WimDataStoreManager> appPrefsProvider,
      Provider<DataStoreManager> prefsProvider, Provider<AmexApi> amexApiProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.scoresHelperProvider = scoresHelperProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.newTagsManagerProvider = newTagsManagerProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.geoblockRepositoryProvider = geoblockRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.prefsProvider = prefsProvider;
    this.amexApiProvider = amexApiProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.wimDataStoreManagerProvider = wimDataStoreManagerProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  // Calls each provider's get exactly once, left to right as Java evaluates arguments, so
  // appContextProvider is resolved first and weatherRepositoryProvider last. If any of them
  // throws, the later ones are not called and no HomeViewModel is built. Each call constructs a
  // new HomeViewModel, while whether its dependencies are fresh or shared is decided by the
  // providers.
  @Override
  public HomeViewModel get() {
    return newInstance(appContextProvider.get(), coreSettingsProvider.get(), timelineRepositoryProvider.get(), homeFeedRepositoryProvider.get(), videoRepositoryProvider.get(), registrationManagerProvider.get(), ticketsRepositoryProvider.get(), schedulesRepositoryProvider.get(), scoresHelperProvider.get(), liveChannelsRepositoryProvider.get(), newTagsManagerProvider.get(), shopRepositoryProvider.get(), geoblockRepositoryProvider.get(), appPrefsProvider.get(), prefsProvider.get(), amexApiProvider.get(), favoritesManagerProvider.get(), connectivityRepositoryProvider.get(), wimDataStoreManagerProvider.get(), weatherRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor. It keeps the same twenty-parameter order.
  public static HomeViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CoreSettings> coreSettingsProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<ScoresHelper> scoresHelperProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<NewTagsManager> newTagsManagerProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider,
      Provider<WimDataStoreManager> appPrefsProvider,
      Provider<DataStoreManager> prefsProvider, Provider<AmexApi> amexApiProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<WimDataStoreManager> wimDataStoreManagerProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    // Returns a new factory on every call; two factories built from the same providers share
    // nothing beyond those providers.
    return new HomeViewModel_Factory(appContextProvider, coreSettingsProvider, timelineRepositoryProvider, homeFeedRepositoryProvider, videoRepositoryProvider, registrationManagerProvider, ticketsRepositoryProvider, schedulesRepositoryProvider, scoresHelperProvider, liveChannelsRepositoryProvider, newTagsManagerProvider, shopRepositoryProvider, geoblockRepositoryProvider, appPrefsProvider, prefsProvider, amexApiProvider, favoritesManagerProvider, connectivityRepositoryProvider, wimDataStoreManagerProvider, weatherRepositoryProvider);
  }

  // Takes already resolved dependencies rather than providers, so a HomeViewModel can be built
  // without any injector. Here appPrefs and wimDataStoreManager share a type and are told apart
  // only by position.
  public static HomeViewModel newInstance(Context appContext, CoreSettings coreSettings,
      TimelineRepository timelineRepository, HomeFeedRepository homeFeedRepository,
      VideoRepository videoRepository, RegistrationManager registrationManager,
      TicketsRepository ticketsRepository, SchedulesRepository schedulesRepository,
      ScoresHelper scoresHelper, LiveChannelsRepository liveChannelsRepository,
      NewTagsManager newTagsManager, ShopRepository shopRepository,
      GeoblockRepository geoblockRepository, WimDataStoreManager appPrefs, DataStoreManager prefs,
      AmexApi amexApi, FavoritesManager favoritesManager,
      ConnectivityRepository connectivityRepository,
      WimDataStoreManager wimDataStoreManager, WeatherRepository weatherRepository) {
    // Arguments are forwarded in the order received. If this order drifts from the HomeViewModel
    // constructor, same-typed values such as the two WimDataStoreManager arguments land in the
    // wrong parameters without a compile error.
    return new HomeViewModel(appContext, coreSettings, timelineRepository, homeFeedRepository, videoRepository, registrationManager, ticketsRepository, schedulesRepository, scoresHelper, liveChannelsRepository, newTagsManager, shopRepository, geoblockRepository, appPrefs, prefs, amexApi, favoritesManager, connectivityRepository, wimDataStoreManager, weatherRepository);
  }
}
