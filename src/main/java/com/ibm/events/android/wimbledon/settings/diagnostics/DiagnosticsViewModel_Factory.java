/*
 * Builds DiagnosticsViewModel instances for Dagger from twenty-four separately injected
 * dependencies: repositories, config and geo managers, a DataStore of preferences, push,
 * analytics, account and ticket sources. The generated component calls create once with one
 * provider per dependency, and the factory keeps those providers without resolving them. Each get
 * resolves every provider at that moment and hands the results to newInstance, which calls the
 * view model constructor. The only order that matters is the positional argument order shared by
 * create, the constructor, get and newInstance. The order in which the fields are declared does
 * not matter.
 */
package com.ibm.events.android.wimbledon.settings.diagnostics;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.geo.GeoLocationManager;
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider;
import com.ibm.events.android.core.dataservices.graphql.datastore.OperationLedger;
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository;
import com.ibm.events.android.core.dataservices.repository.CompletedMatchesRepository;
import com.ibm.events.android.core.dataservices.repository.DrawsRepository;
import com.ibm.events.android.core.dataservices.repository.GalleryRepository;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.core.dataservices.repository.NewsIndexRepository;
import com.ibm.events.android.core.dataservices.repository.ScheduleRepository;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.StaticConfigRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayerLookupRepository;
import com.ibm.events.android.core.dataservices.repository.players.PlayersRepository;
import com.ibm.events.android.core.utils.AppInfoProvider;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.domain.push.PushManager;
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so no constructor argument carries a qualifier and the view
 * model binding itself has no scope; Dagger resolves each dependency by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiagnosticsViewModel_Factory implements Factory<DiagnosticsViewModel> {
    /**
     * These fields are declared in a different order from the constructor parameters. Each
     * constructor line assigns a field by name, so reordering the declarations is harmless, but
     * reordering a get argument list is not.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<AppInfoProvider> appInfoProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<CMSPageRepository> cmsPageRepositoryProvider;
    private final Provider<CompletedMatchesRepository> completedMatchesRepositoryProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    /**
     * This field resolves the preferences DataStore instance itself, despite the name. It is
     * passed thirteenth in the argument list, between the ledger and the app info provider.
     */
    private final Provider<DataStore<Preferences>> dataStoreProvider;
    private final Provider<DrawsRepository> drawsRepositoryProvider;
    private final Provider<GalleryRepository> galleryRepositoryProvider;
    private final Provider<GeoLocationManager> geoLocationManagerProvider;
    private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;
    private final Provider<LiveScoresRepository> liveScoresRepositoryProvider;
    private final Provider<NewsIndexRepository> newsIndexRepositoryProvider;
    private final Provider<OperationLedger> ledgerProvider;
    private final Provider<PlayerLookupRepository> playerLookupRepositoryProvider;
    private final Provider<PlayersRepository> playersRepositoryProvider;
    private final Provider<PushManager> pushManagerProvider;
    private final Provider<ScheduleRepository> scheduleRepositoryProvider;
    private final Provider<StaticConfigRepository> staticConfigRepositoryProvider;
    private final Provider<TicketsRepository> ticketsRepositoryProvider;
    private final Provider<UserAccountRepository> userAccountRepositoryProvider;
    private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;
    /**
     * This field is a provider of a UserStatusProvider, so get calls get on it once to obtain the
     * UserStatusProvider object that the view model receives.
     */
    private final Provider<UserStatusProvider> userStatusProvider;

    /**
     * The constructor is private, so create is the only way to build the factory. It only stores
     * the providers; no dependency is resolved here, and none is checked for null. Any failure in
     * building a dependency therefore appears on the first get call, not when the factory is
     * wired.
     */
    private DiagnosticsViewModel_Factory(Provider<Context> appContext, Provider<ConfigManager> configManager, Provider<ConfigRepository> configRepository, Provider<LiveScoresRepository> liveScoresRepository, Provider<NewsIndexRepository> newsIndexRepository, Provider<LiveConfigRepository> liveConfigRepository, Provider<DrawsRepository> drawsRepository, Provider<ScheduleRepository> scheduleRepository, Provider<PlayersRepository> playersRepository, Provider<CompletedMatchesRepository> completedMatchesRepository, Provider<GeoLocationManager> geoLocationManagerProvider, Provider<OperationLedger> ledgerProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<AppInfoProvider> appInfoProvider, Provider<UserStatusProvider> userStatusProvider, Provider<PushManager> pushManagerProvider, Provider<TicketsRepository> ticketsRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<StaticConfigRepository> staticConfigRepositoryProvider, Provider<PlayerLookupRepository> playerLookupRepositoryProvider, Provider<GalleryRepository> galleryRepositoryProvider, Provider<CMSPageRepository> cmsPageRepositoryProvider) {
        this.appContextProvider = appContext;
        this.configManagerProvider = configManager;
        this.configRepositoryProvider = configRepository;
        this.liveScoresRepositoryProvider = liveScoresRepository;
        this.newsIndexRepositoryProvider = newsIndexRepository;
        this.liveConfigRepositoryProvider = liveConfigRepository;
        this.drawsRepositoryProvider = drawsRepository;
        this.scheduleRepositoryProvider = scheduleRepository;
        this.playersRepositoryProvider = playersRepository;
        this.completedMatchesRepositoryProvider = completedMatchesRepository;
        // From this parameter onward the constructor parameters carry Provider-suffixed names,
        // while earlier ones use plain names. Every line still assigns the field of the same name,
        // so the switch in naming does not shift any value to the wrong field.
        this.geoLocationManagerProvider = geoLocationManagerProvider;
        this.ledgerProvider = ledgerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appInfoProvider = appInfoProvider;
        this.userStatusProvider = userStatusProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.ticketsRepositoryProvider = ticketsRepositoryProvider;
        this.userAccountRepositoryProvider = userAccountRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
        this.staticConfigRepositoryProvider = staticConfigRepositoryProvider;
        this.playerLookupRepositoryProvider = playerLookupRepositoryProvider;
        this.galleryRepositoryProvider = galleryRepositoryProvider;
        this.cmsPageRepositoryProvider = cmsPageRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public DiagnosticsViewModel get() {
        // The twenty-four providers are resolved left to right in Java argument order, starting
        // with the Context and ending with the CMS page repository. If one throws, the providers
        // after it are never called and no view model is built. The factory holds no instance of
        // its own, so each call yields a new DiagnosticsViewModel wired to whatever the providers
        // return at that moment.
        return newInstance(this.appContextProvider.get(), this.configManagerProvider.get(), this.configRepositoryProvider.get(), this.liveScoresRepositoryProvider.get(), this.newsIndexRepositoryProvider.get(), this.liveConfigRepositoryProvider.get(), this.drawsRepositoryProvider.get(), this.scheduleRepositoryProvider.get(), this.playersRepositoryProvider.get(), this.completedMatchesRepositoryProvider.get(), this.geoLocationManagerProvider.get(), this.ledgerProvider.get(), this.dataStoreProvider.get(), this.appInfoProvider.get(), this.userStatusProvider.get(), this.pushManagerProvider.get(), this.ticketsRepositoryProvider.get(), this.userAccountRepositoryProvider.get(), this.analyticsManagerProvider.get(), this.userPreferencesRepositoryProvider.get(), this.staticConfigRepositoryProvider.get(), this.playerLookupRepositoryProvider.get(), this.galleryRepositoryProvider.get(), this.cmsPageRepositoryProvider.get());
    }

    public static DiagnosticsViewModel_Factory create(Provider<Context> appContext, Provider<ConfigManager> configManager, Provider<ConfigRepository> configRepository, Provider<LiveScoresRepository> liveScoresRepository, Provider<NewsIndexRepository> newsIndexRepository, Provider<LiveConfigRepository> liveConfigRepository, Provider<DrawsRepository> drawsRepository, Provider<ScheduleRepository> scheduleRepository, Provider<PlayersRepository> playersRepository, Provider<CompletedMatchesRepository> completedMatchesRepository, Provider<GeoLocationManager> geoLocationManagerProvider, Provider<OperationLedger> ledgerProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<AppInfoProvider> appInfoProvider, Provider<UserStatusProvider> userStatusProvider, Provider<PushManager> pushManagerProvider, Provider<TicketsRepository> ticketsRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserPreferencesRepository> userPreferencesRepositoryProvider, Provider<StaticConfigRepository> staticConfigRepositoryProvider, Provider<PlayerLookupRepository> playerLookupRepositoryProvider, Provider<GalleryRepository> galleryRepositoryProvider, Provider<CMSPageRepository> cmsPageRepositoryProvider) {
        // The arguments are forwarded in the same order as they are received. The constructor
        // assigns them by name, so a generated component that passes providers in this parameter
        // order gets each one stored in the matching field.
        return new DiagnosticsViewModel_Factory(appContext, configManager, configRepository, liveScoresRepository, newsIndexRepository, liveConfigRepository, drawsRepository, scheduleRepository, playersRepository, completedMatchesRepository, geoLocationManagerProvider, ledgerProvider, dataStoreProvider, appInfoProvider, userStatusProvider, pushManagerProvider, ticketsRepositoryProvider, userAccountRepositoryProvider, analyticsManagerProvider, userPreferencesRepositoryProvider, staticConfigRepositoryProvider, playerLookupRepositoryProvider, galleryRepositoryProvider, cmsPageRepositoryProvider);
    }

    /**
     * Lets code that already holds all twenty-four dependencies build the view model directly,
     * without any providers. Parameters such as geoLocationManagerProvider, ledgerProvider and
     * dataStoreProvider keep Provider in their names but are already-resolved instances; for
     * example, geoLocationManagerProvider is a GeoLocationManager.
     */
    public static DiagnosticsViewModel newInstance(Context appContext, ConfigManager configManager, ConfigRepository configRepository, LiveScoresRepository liveScoresRepository, NewsIndexRepository newsIndexRepository, LiveConfigRepository liveConfigRepository, DrawsRepository drawsRepository, ScheduleRepository scheduleRepository, PlayersRepository playersRepository, CompletedMatchesRepository completedMatchesRepository, GeoLocationManager geoLocationManagerProvider, OperationLedger ledgerProvider, DataStore<Preferences> dataStoreProvider, AppInfoProvider appInfoProvider, UserStatusProvider userStatusProvider, PushManager pushManagerProvider, TicketsRepository ticketsRepositoryProvider, UserAccountRepository userAccountRepositoryProvider, AnalyticsManager analyticsManagerProvider, UserPreferencesRepository userPreferencesRepositoryProvider, StaticConfigRepository staticConfigRepositoryProvider, PlayerLookupRepository playerLookupRepositoryProvider, GalleryRepository galleryRepositoryProvider, CMSPageRepository cmsPageRepositoryProvider) {
        // The arguments are passed positionally to the view model constructor, in the same order
        // that get uses when it calls this method. If the constructor's parameter order changes,
        // both this list and the list in get must change with it.
        return new DiagnosticsViewModel(appContext, configManager, configRepository, liveScoresRepository, newsIndexRepository, liveConfigRepository, drawsRepository, scheduleRepository, playersRepository, completedMatchesRepository, geoLocationManagerProvider, ledgerProvider, dataStoreProvider, appInfoProvider, userStatusProvider, pushManagerProvider, ticketsRepositoryProvider, userAccountRepositoryProvider, analyticsManagerProvider, userPreferencesRepositoryProvider, staticConfigRepositoryProvider, playerLookupRepositoryProvider, galleryRepositoryProvider, cmsPageRepositoryProvider);
    }
}
