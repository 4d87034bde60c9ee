/*
 * Dagger module that turns one shared AppDatabase into injectable DAO bindings. The database is
 * scoped @Singleton, so the component that installs this module must carry that scope, and it
 * creates the database once. Each DAO provider takes that instance as a parameter and returns the
 * matching accessor. The DAO bindings are unscoped, so Dagger calls the accessor again for every
 * injection point instead of caching the DAO. Dagger matches bindings by return type, so each DAO
 * type may be provided only once across this module and any other module in the same graph.
 */
package com.ibm.events.android.tennis.shared.di

import android.content.Context
import com.ibm.events.android.core.dao.CountriesDAO
import com.ibm.events.android.core.dao.FeedDAO
import com.ibm.events.android.core.dao.GalleryDAO
import com.ibm.events.android.core.dao.LiveChannelDAO
import com.ibm.events.android.core.dao.LiveIndicatorsDao
import com.ibm.events.android.core.dao.MapItemsDao
import com.ibm.events.android.core.dao.NewHomeTimelineDAO
import com.ibm.events.android.core.dao.NewsDAO
import com.ibm.events.android.core.dao.OnsiteSectionsDAO
import com.ibm.events.android.core.dao.SettingsDao
import com.ibm.events.android.core.dao.StubsDAO
import com.ibm.events.android.core.dao.TournamentDaysDAO
import com.ibm.events.android.core.dao.VideoContentItemsDAO
import com.ibm.events.android.core.dao.VideosDAO
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO
import com.ibm.events.android.tennis.shared.dao.EventDaysDao
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO
import com.ibm.events.android.tennis.shared.dao.PlayersDAO
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO
import com.ibm.events.android.tennis.shared.dao.ScoresDao
import com.ibm.events.android.tennis.shared.dao.ShopDao
import com.ibm.events.android.tennis.shared.dao.TimelineDao
import com.ibm.events.android.tennis.shared.dao.WeatherDAO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedDatabaseModule {

    /**
     * Needs a Context binding from elsewhere in the graph; without one, Dagger fails at compile
     * time.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // The application context is passed so that the long-lived database instance cannot keep
        // an Activity or other short-lived context alive.
        return AppDatabase.getInstance(context.applicationContext)
    }

    /**
     * Every DAO provider below has the same shape: no scope annotation, one AppDatabase parameter
     * resolved through provideAppDatabase, and a direct call to the database's accessor for that
     * type.
     */
    @Provides
    fun provideCompletedMatchesDao(appDatabase: AppDatabase): CompletedMatchesDao {
        return appDatabase.completedMatchesDao()
    }

    /**
     * CountriesDAO comes from the core package, yet it is served by the same AppDatabase as the
     * tennis-specific DAOs.
     */
    @Provides
    fun provideCountriesDAO(appDatabase: AppDatabase): CountriesDAO {
        return appDatabase.countriesDAO()
    }

    @Provides
    fun provideDrawMatchesDAO(appDatabase: AppDatabase): DrawMatchesDAO {
        return appDatabase.drawMatchesDAO()
    }

    @Provides
    fun provideDrawsFeedDAO(appDatabase: AppDatabase): DrawsFeedDAO {
        return appDatabase.drawsFeedDAO()
    }

    @Provides
    fun provideEventDaysDao(appDatabase: AppDatabase): EventDaysDao {
        return appDatabase.eventDaysDao()
    }

    /**
     * The method name and the accessor name differ here (EventDraws versus drawsDAO); only the
     * return type EventDrawsDAO decides what gets injected.
     */
    @Provides
    fun provideEventDrawsDAO(appDatabase: AppDatabase): EventDrawsDAO {
        return appDatabase.drawsDAO()
    }

    @Provides
    fun provideFeedsDAO(appDatabase: AppDatabase): FeedDAO {
        return appDatabase.feedsDAO()
    }

    @Provides
    fun provideGalleryDAO(appDatabase: AppDatabase): GalleryDAO {
        return appDatabase.galleryDAO()
    }

    @Provides
    fun provideLiveChannelDAO(appDatabase: AppDatabase): LiveChannelDAO {
        return appDatabase.liveChannelDAO()
    }

    @Provides
    fun provideNewHomeTimelineDAO(appDatabase: AppDatabase): NewHomeTimelineDAO {
        return appDatabase.newHomeTimelineDAO()
    }

    @Provides
    fun provideNewsDAO(appDatabase: AppDatabase): NewsDAO {
        return appDatabase.newsDAO()
    }

    @Provides
    fun provideNewsIndexDao(appDatabase: AppDatabase): NewsIndexDao {
        return appDatabase.newsIndexDao()
    }

    @Provides
    fun providePlanVisitDAO(appDatabase: AppDatabase): PlanVisitDAO {
        return appDatabase.planVisitDAO()
    }

    @Provides
    fun providePlayersDAO(appDatabase: AppDatabase): PlayersDAO {
        return appDatabase.playersDAO()
    }

    /**
     * The method name is singular and the type is plural, so injection sites ask for SchedulesDAO,
     * not for anything named after this method.
     */
    @Provides
    fun provideScheduleDAO(appDatabase: AppDatabase): SchedulesDAO {
        return appDatabase.schedulesDAO()
    }

    /**
     * ScheduleDayDAO is a separate type from SchedulesDAO above, so both can be bound without a
     * duplicate-binding error.
     */
    @Provides
    fun provideScheduleDayDAO(appDatabase: AppDatabase): ScheduleDayDAO {
        return appDatabase.scheduleDayDAO()
    }

    @Provides
    fun provideScoresDao(appDatabase: AppDatabase): ScoresDao {
        return appDatabase.scoresDao()
    }

    @Provides
    fun provideStubsDAO(appDatabase: AppDatabase): StubsDAO {
        return appDatabase.stubsDAO()
    }

    @Provides
    fun provideTimelineDao(appDatabase: AppDatabase): TimelineDao {
        return appDatabase.timelineDao()
    }

    @Provides
    fun provideTournamentDaysDAO(appDatabase: AppDatabase): TournamentDaysDAO {
        return appDatabase.tournamentDaysDAO()
    }

    @Provides
    fun provideVideosDAO(appDatabase: AppDatabase): VideosDAO {
        return appDatabase.videosDAO()
    }

    @Provides
    fun provideWeatherDAO(appDatabase: AppDatabase): WeatherDAO {
        return appDatabase.weatherDAO()
    }

    /**
     * The providers from here on use the provides prefix; Dagger ignores method names, so the
     * difference has no effect on the graph.
     */
    @Provides
    fun providesHomeFeedDao(appDatabase: AppDatabase): HomeFeedDao {
        return appDatabase.homeFeedDao()
    }

    @Provides
    fun providesLiveIndicatorsDao(appDatabase: AppDatabase): LiveIndicatorsDao {
        return appDatabase.liveIndicatorsDao()
    }

    @Provides
    fun providesMapItemsDao(appDatabase: AppDatabase): MapItemsDao {
        return appDatabase.mapItemsDao()
    }

    @Provides
    fun providesOnsiteContentItemsDAO(appDatabase: AppDatabase): OnsiteContentItemsDAO {
        return appDatabase.onsiteContentItemsDAO()
    }

    @Provides
    fun providesOnsiteMenuItemsDAO(appDatabase: AppDatabase): OnsiteMenuItemsDAO {
        return appDatabase.onsiteMenuItemsDAO()
    }

    @Provides
    fun providesOnsiteSectionsDAO(appDatabase: AppDatabase): OnsiteSectionsDAO {
        return appDatabase.onsiteSectionsDAO()
    }

    @Provides
    fun providesSettingsDao(appDatabase: AppDatabase): SettingsDao {
        return appDatabase.settingsDao()
    }

    @Provides
    fun providesShopDao(appDatabase: AppDatabase): ShopDao {
        return appDatabase.shopDao()
    }

    /**
     * Bound as VideoContentItemsDAO, which is distinct from VideosDAO above; a consumer asking for
     * either type gets the accessor named in that type's own provider.
     */
    @Provides
    fun providesVideoItemsDao(appDatabase: AppDatabase): VideoContentItemsDAO {
        return appDatabase.videoContentItemsDao()
    }
}
