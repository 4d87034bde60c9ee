/*
 * A Dagger module that supplies the older component's graph. It binds the Application as Context
 * and creates a supervisor coroutine scope on the Default dispatcher. It also builds a Gson that
 * reads home-feed components polymorphically, and it constructs repositories, the feed helper, the
 * debug manager, the content resolver and two services. The scope and Gson flow into the feed
 * helper. The gallery and news repositories flow into the content resolver. No provider carries a
 * scope annotation, so Dagger calls the method again for each injection that needs the type.
 */
package com.ibm.events.android.wimbledon.di.legacy

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ibm.events.android.core.api.RelatedContentService
import com.ibm.events.android.core.dao.GalleryDAO
import com.ibm.events.android.core.dao.NewsDAO
import com.ibm.events.android.core.feed.FeedApi
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.CountriesRepository
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.repository.GalleryRepository
import com.ibm.events.android.core.repository.LiveChannelsRepository
import com.ibm.events.android.core.repository.MapItemsRepository
import com.ibm.events.android.core.repository.NewHomeTimelineRepository
import com.ibm.events.android.core.repository.NewsRepository
import com.ibm.events.android.core.repository.RelatedContentRepository
import com.ibm.events.android.core.repository.SettingsRepository
import com.ibm.events.android.core.repository.StubRepository
import com.ibm.events.android.core.repository.VideosRepository
import com.ibm.events.android.core.util.ContentResolver
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.RuntimeTypeAdapterFactory
import com.ibm.events.android.core.util.debuginfo.DebugInfoManager
import com.ibm.events.android.core.util.favorites.FavoritesHelper
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import com.ibm.events.android.tennis.shared.feed.TennisFeedHelper
import com.ibm.events.android.tennis.shared.http.response.AmexVerifyContentComponent
import com.ibm.events.android.tennis.shared.http.response.CategoryContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentLinkContentComponent
import com.ibm.events.android.tennis.shared.http.response.ContentListContentComponent
import com.ibm.events.android.tennis.shared.http.response.MyWPromoContentComponent
import com.ibm.events.android.tennis.shared.http.response.PhotoPromoContentComponent
import com.ibm.events.android.tennis.shared.http.response.ShopCarouselComponent
import com.ibm.events.android.tennis.shared.http.response.StorytellerItemContentComponent
import com.ibm.events.android.tennis.shared.repository.DrawsRepository
import com.ibm.events.android.tennis.shared.repository.HomeFeedRepository
import com.ibm.events.android.tennis.shared.repository.MatchesRepository
import com.ibm.events.android.tennis.shared.repository.NewsIndexRepository
import com.ibm.events.android.tennis.shared.repository.OnsiteItemsSectionsRepository
import com.ibm.events.android.tennis.shared.repository.PlanVisitRepository
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository
import com.ibm.events.android.tennis.shared.repository.ScoresRepository
import com.ibm.events.android.tennis.shared.repository.ShopRepository
import com.ibm.events.android.tennis.shared.repository.TimelineRepository
import com.ibm.events.android.tennis.shared.repository.TournamentDaysRepository
import com.ibm.events.android.tennis.shared.repository.VideoContentItemsRepository
import com.ibm.events.android.tennis.shared.util.SharedDataStoreInterface
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VisitStateRepository
import com.ibm.events.android.wimbledon.services.TicketsService
import com.ibm.events.android.wimbledon.util.AppDebugInfoManager
import com.ibm.events.android.wimbledon.util.AppSettingsKeys
import com.ibm.events.android.wimbledon.util.WimDataStoreManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The module of the older AppComponent (DaggerAppComponent builds it); the Hilt app's own
 * di.AppModule is another class.
 */
@Module
class AppModule {

    /**
     * Any Context drawn from this graph is the Application itself, never an Activity. It therefore
     * carries no UI theme, and holding it does not keep an Activity alive.
     */
    @Provides
    fun provideAppContext(application: Application): Context = application

    /** Lives as long as the process; one failing child does not cancel the others. */
    @Provides
    fun provideApplicationScope(application: Application): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Reads the home feed's components as their own subclasses, keyed by "component". */
    @Provides
    fun provideConfiguredGson(): Gson {
        // JSON objects whose "component" value matches a registered key are read as that subclass.
        // A new component type needs its class registered here with its ContentComponent.Type key
        // before feeds can carry it.
        val components = RuntimeTypeAdapterFactory.of(ContentComponent::class.java, "component")
            .registerSubtype(ShopCarouselComponent::class.java, ContentComponent.Type.SHOP.key)
            .registerSubtype(PhotoPromoContentComponent::class.java, ContentComponent.Type.PHOTO.key)
            .registerSubtype(ContentLinkContentComponent::class.java, ContentComponent.Type.CONTENT_LINK.key)
            .registerSubtype(StorytellerItemContentComponent::class.java, ContentComponent.Type.STORYTELLER.key)
            .registerSubtype(CategoryContentComponent::class.java, ContentComponent.Type.CATEGORY.key)
            .registerSubtype(ContentListContentComponent::class.java, ContentComponent.Type.CONTENT_LIST.key)
            .registerSubtype(MyWPromoContentComponent::class.java, ContentComponent.Type.MYW_PROMO.key)
            .registerSubtype(AmexVerifyContentComponent::class.java, ContentComponent.Type.AMEX_VERIFY.key)
        // Apart from that factory, the Gson keeps default settings. This instance is what
        // provideFeedHelper receives.
        return GsonBuilder().registerTypeAdapterFactory(components).create()
    }

    /**
     * Binds the DebugInfoManager interface to AppDebugInfoManager. That implementation receives
     * registration, ticket and visit-state data, along with the shared scope, the settings and the
     * data store manager.
     */
    @Provides
    fun provideDebugInfoManager(
        appContext: Context, registrationManager: RegistrationManager, ticketsRepository: TicketsRepository,
        visitStateRepository: VisitStateRepository, applicationScope: CoroutineScope, coreSettings: CoreSettings,
        wimDataStoreManager: WimDataStoreManager
    ): DebugInfoManager = AppDebugInfoManager(appContext, registrationManager, ticketsRepository,
        visitStateRepository, applicationScope, coreSettings, wimDataStoreManager)

    /**
     * The FeedHelper interface is backed by TennisFeedHelper. Arguments are passed by position,
     * and in the call videoContentItemsRepository comes before feedsRepository, unlike the
     * parameter list. Any edit must therefore keep the call in the constructor's order rather than
     * this method's.
     */
    @Provides
    fun provideFeedHelper(
        appContext: Context, applicationScope: CoroutineScope, feedApi: FeedApi, galleryRepository: GalleryRepository,
        liveChannelsRepository: LiveChannelsRepository, newsRepository: NewsRepository,
        newsIndexRepository: NewsIndexRepository, schedulesRepository: SchedulesRepository,
        drawsRepository: DrawsRepository, planVisitRepository: PlanVisitRepository, stubRepository: StubRepository,
        countriesRepository: CountriesRepository, newHomeTimelineRepository: NewHomeTimelineRepository,
        onsiteItemsSectionsRepository: OnsiteItemsSectionsRepository, playerRepository: PlayerRepository,
        tournamentDaysRepository: TournamentDaysRepository, feedsRepository: FeedsRepository,
        videoContentItemsRepository: VideoContentItemsRepository, timelineRepository: TimelineRepository,
        matchesRepository: MatchesRepository, scoresRepository: ScoresRepository,
        settingsRepository: SettingsRepository, mapItemsRepository: MapItemsRepository,
        homeFeedRepository: HomeFeedRepository, shopRepository: ShopRepository, gson: Gson
    ): FeedHelper = TennisFeedHelper(
        appContext, applicationScope, feedApi, galleryRepository, liveChannelsRepository, newsRepository,
        newsIndexRepository, schedulesRepository, drawsRepository, planVisitRepository, stubRepository,
        countriesRepository, newHomeTimelineRepository, onsiteItemsSectionsRepository, playerRepository,
        tournamentDaysRepository, videoContentItemsRepository, feedsRepository, timelineRepository,
        matchesRepository, scoresRepository, settingsRepository, mapItemsRepository, homeFeedRepository,
        shopRepository, gson
    )

    /** The related-content addresses come from the app settings. */
    @Provides
    fun provideGalleryRepository(
        context: Context, coreSettings: CoreSettings, feedsRepository: FeedsRepository, galleryDAO: GalleryDAO,
        applicationScope: CoroutineScope
    ): GalleryRepository = GalleryRepository(context, feedsRepository, galleryDAO,
        coreSettings.getSetting(AppSettingsKeys.URL_RELATED_CONTENT_WITH_ID),
        coreSettings.getSetting(AppSettingsKeys.URL_RELATED_CONTENT_TYPE))

    /**
     * The news repository gets its own RelatedContentRepository, built over a new
     * RelatedContentService, and a FavoritesHelper running in the shared application scope. Both
     * are created inline rather than taken from the graph.
     */
    @Provides
    fun provideNewsRepository(
        context: Context, coreSettings: CoreSettings, feedsRepository: FeedsRepository, newsDAO: NewsDAO,
        applicationScope: CoroutineScope
    ): NewsRepository = NewsRepository(context, feedsRepository, newsDAO, applicationScope,
        RelatedContentRepository(RelatedContentService(context)), FavoritesHelper(context, applicationScope))

    /** Resolves content ids to galleries, articles and videos with the related-content settings. */
    @Provides
    fun providesContentResolver(
        context: Context, coreSettings: CoreSettings, galleryRepository: GalleryRepository,
        newsRepository: NewsRepository
    ): ContentResolver {
        // The database comes from the application context. Here it is used only to supply the
        // feeds and videos DAOs for a VideosRepository built inside this method.
        val database = AppDatabase.getInstance(context.applicationContext)
        // The four related-content settings are read with a default given, whereas
        // provideGalleryRepository reads two of the same keys without one. The resolver is handed
        // the gallery and news repositories from the graph, plus the locally built videos
        // repository.
        return ContentResolver(context,
            coreSettings.getSetting(AppSettingsKeys.URL_RELATED_CONTENT_WITH_ID, ""),
            coreSettings.getSetting(AppSettingsKeys.URL_RELATED_CONTENT_TYPE, ""),
            coreSettings.getSetting(AppSettingsKeys.URL_RELATED_CONTENT, ""),
            coreSettings.getSetting(AppSettingsKeys.RELATED_CONTENT_ID_FORMAT, ""),
            galleryRepository, newsRepository,
            VideosRepository(context, FeedsRepository(database.feedsDAO()), database.videosDAO()))
    }

    /**
     * The service is built from the context alone.
     */
    @Provides
    fun provideRelatedContentService(context: Context, coreSettings: CoreSettings): RelatedContentService =
        RelatedContentService(context)

    /**
     * Code asking for SharedDataStoreInterface gets a new WimDataStoreManager for each injection.
     */
    @Provides
    fun providesSharedDataStoreMgr(context: Context): SharedDataStoreInterface = WimDataStoreManager(context)

    /**
     * Each injection of TicketsService receives a new instance built from the context.
     */
    @Provides
    fun providesTicketsService(context: Context): TicketsService = TicketsService(context)
}
