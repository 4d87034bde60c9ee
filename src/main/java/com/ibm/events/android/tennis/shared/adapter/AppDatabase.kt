/*
 * Declares the app's single Room database. The @Database annotation fixes the schema version and
 * lists every entity class that becomes a table. @TypeConverters registers the classes Room uses
 * to turn non-column field types into stored values, and each abstract accessor yields a DAO bound
 * to this database. The companion object caches one process-wide instance in a volatile field
 * guarded by the class monitor: getInstance builds it on first call through buildDatabase, later
 * calls return the cached one, and destroyInstance closes it and clears the field. DAOs taken from
 * an instance that has since been destroyed belong to a closed database, so callers must fetch
 * them again after a reset.
 */
package com.ibm.events.android.tennis.shared.adapter

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import com.ibm.events.android.core.dao.TrackFeaturedPlayersDAO
import com.ibm.events.android.core.dao.VideoContentItemsDAO
import com.ibm.events.android.core.dao.VideosDAO
import com.ibm.events.android.core.feed.json.CountryEntityItem
import com.ibm.events.android.core.feed.json.entity.GalleryEntityItem
import com.ibm.events.android.core.feed.json.entity.GalleryMetadataConverter
import com.ibm.events.android.core.feed.json.ImagePhotoItemConverter
import com.ibm.events.android.core.feed.json.ImagePhotoItemListConverter
import com.ibm.events.android.core.feed.json.LiveIndicatorsEntity
import com.ibm.events.android.core.feed.json.MapCategoryEntityItem
import com.ibm.events.android.core.feed.json.MapConverters
import com.ibm.events.android.core.feed.json.SettingsEntityItem
import com.ibm.events.android.core.feed.json.StubEntityItem
import com.ibm.events.android.core.feed.json.StubItemConverter
import com.ibm.events.android.core.feed.json.TournamentDayEntity
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersConverters
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersEntityItem
import com.ibm.events.android.core.feed.json.VideoContentEntityItem
import com.ibm.events.android.core.feed.json.VideoContentItemConverters
import com.ibm.events.android.core.feed.json.entity.FeedsEntityItem
import com.ibm.events.android.core.feed.json.entity.HighlightsContentItemConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem
import com.ibm.events.android.core.feed.json.entity.LiveChannelImagesConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelMediaConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelMessagesConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelURLSConverter
import com.ibm.events.android.core.feed.json.entity.LiveVideoMetaDataItemConverter
import com.ibm.events.android.core.feed.json.entity.NewsConverters
import com.ibm.events.android.core.feed.json.entity.NewsEntityItem
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItem
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItemConverters
import com.ibm.events.android.core.http.response.VideoContentCategoryEntity
import com.ibm.events.android.core.http.response.VideoContentTypeConverters
import com.ibm.events.android.core.util.Utils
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
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.EventDayEntityItem
import com.ibm.events.android.tennis.shared.feed.json.EventDayItemConverters
import com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItemConverters
import com.ibm.events.android.tennis.shared.feed.json.MatchTeamConverter
import com.ibm.events.android.tennis.shared.feed.json.PlayerEntityItem
import com.ibm.events.android.tennis.shared.feed.json.PlayerItemConverters
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayConverter
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayEntityItem
import com.ibm.events.android.tennis.shared.feed.json.ScheduleEntityItem
import com.ibm.events.android.tennis.shared.feed.json.TennisScoreConverter
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentEntityItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItemConverters
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawMatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsFeedEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsPrizeMoneyConverter
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitItemConverters
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherConverter
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem
import com.ibm.events.android.tennis.shared.http.response.HomeFeedConverters
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponseEntity
import com.ibm.events.android.tennis.shared.http.response.NewsIndexEntityItem
import com.ibm.events.android.tennis.shared.http.response.NewsIndexItemConverters
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentEntityItem
import com.ibm.events.android.tennis.shared.http.response.OnsiteContentSectionEntityItem
import com.ibm.events.android.tennis.shared.http.response.OnsiteItemsConverters
import com.ibm.events.android.tennis.shared.http.response.OnsiteMenuEntityItem
import com.ibm.events.android.tennis.shared.http.response.ShopConverters
import com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity

/**
 * Room stores this version in the database file and compares it on open. buildDatabase registers
 * no migrations and enables destructive fallback, so any change to an entity listed here must come
 * with a higher version, and on the next open every table is dropped and recreated empty. Adding
 * an entity means adding it to this array and bumping the version. exportSchema = false means no
 * schema JSON is written during the build, so there is no schema history to diff against.
 */
@Database(
    version = 47, exportSchema = false,
    entities = [(FeedsEntityItem::class), (GalleryEntityItem::class), (LiveChannelEntityItem::class), (NewsEntityItem::class),
        (WeatherEntityItem::class), (ScheduleEntityItem::class), (ScheduleDayEntityItem::class),
        (DrawEntityItem::class), (DrawMatchEntityItem::class), (DrawsFeedEntityItem::class),
        (VisitEntityItem::class), (StubEntityItem::class), (CountryEntityItem::class),
        (PlayerEntityItem::class), (NewHomeTimelineModuleItem::class), (TournamentDayEntity::class),
        (VideoContentEntityItem::class), (MatchEntityItem::class), (TimelineContentEntityItem::class),
        (TrackFeaturedPlayersEntityItem::class), (EventDayEntityItem::class), (CompletedMatchEntityItem::class),
        (OnsiteMenuEntityItem::class), (OnsiteContentSectionEntityItem::class), (OnsiteContentEntityItem::class),
        (LiveIndicatorsEntity::class), (MapCategoryEntityItem::class), (SettingsEntityItem::class),
        (HomeFeedResponseEntity::class), (VideoContentCategoryEntity::class), (ShopGroupEntity::class),
        (NewsIndexEntityItem::class)]
)
/**
 * These converters apply to every entity and DAO in the database, so one registered here serves
 * all of them. A field whose type is neither a supported column type nor handled by one of these
 * classes makes Room's annotation processing fail at build time rather than at runtime.
 * TimelineContentItem.MetaDataConverters is a nested class and is referenced through its outer
 * type.
 */
@TypeConverters(ImagePhotoItemConverter::class, GalleryMetadataConverter::class, LiveChannelMediaConverter::class,
        ImagePhotoItemListConverter::class, LiveChannelMessagesConverter::class, LiveChannelURLSConverter::class,
        LiveChannelImagesConverter::class, HighlightsContentItemConverter::class, WeatherConverter::class,
        NewsConverters::class, ScheduleDayConverter::class, DrawsPrizeMoneyConverter::class,
        MatchTeamConverter::class, TennisScoreConverter::class, MatchItemConverters::class,
        VisitItemConverters::class, LiveVideoMetaDataItemConverter::class, StubItemConverter::class,
        TimelineContentItemConverters::class, TimelineContentItem.MetaDataConverters::class,
        NewHomeTimelineModuleItemConverters::class, PlayerItemConverters::class, EventDayItemConverters::class,
        VideoContentItemConverters::class, TrackFeaturedPlayersConverters::class, OnsiteItemsConverters::class,
        MapConverters::class, HomeFeedConverters::class, ShopConverters::class, VideoContentTypeConverters::class,
        NewsIndexItemConverters::class)
/**
 * Abstract because Room supplies the implementation of every accessor below; each returns the DAO
 * for one group of the tables declared above, and all of them share this database's connection and
 * transactions.
 */
abstract class AppDatabase : RoomDatabase() {
    // Accessors carry no state of their own; reordering or renaming them changes nothing in the
    // stored schema, which depends only on the entity list and the version.
    abstract fun feedsDAO(): FeedDAO
    abstract fun galleryDAO(): GalleryDAO
    abstract fun liveChannelDAO(): LiveChannelDAO
    abstract fun countriesDAO(): CountriesDAO
    abstract fun newsDAO(): NewsDAO
    abstract fun weatherDAO(): WeatherDAO
    abstract fun schedulesDAO(): SchedulesDAO
    abstract fun videosDAO(): VideosDAO
    abstract fun drawsDAO(): EventDrawsDAO
    abstract fun drawMatchesDAO(): DrawMatchesDAO
    abstract fun drawsFeedDAO(): DrawsFeedDAO
    abstract fun planVisitDAO(): PlanVisitDAO
    abstract fun stubsDAO(): StubsDAO
    abstract fun playersDAO(): PlayersDAO
    abstract fun tournamentDaysDAO(): TournamentDaysDAO
    abstract fun scoresDao(): ScoresDao
    abstract fun newHomeTimelineDAO(): NewHomeTimelineDAO
    abstract fun timelineDao(): TimelineDao
    abstract fun trackFeaturedPlayersDAO(): TrackFeaturedPlayersDAO
    abstract fun eventDaysDao(): EventDaysDao
    abstract fun completedMatchesDao(): CompletedMatchesDao
    abstract fun onsiteMenuItemsDAO(): OnsiteMenuItemsDAO
    abstract fun onsiteSectionsDAO(): OnsiteSectionsDAO
    abstract fun onsiteContentItemsDAO(): OnsiteContentItemsDAO
    abstract fun liveIndicatorsDao(): LiveIndicatorsDao
    abstract fun mapItemsDao(): MapItemsDao
    abstract fun settingsDao(): SettingsDao
    abstract fun homeFeedDao(): HomeFeedDao
    abstract fun newsIndexDao(): NewsIndexDao
    abstract fun videoContentItemsDao(): VideoContentItemsDAO
    abstract fun shopDao(): ShopDao
    abstract fun scheduleDayDAO(): ScheduleDayDAO

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Ties the file to the application name: an application name of Tennis yields the file
         * Tennis_db.db in the app's database directory, so apps built from this shared code keep
         * separate files.
         */
        private fun getDBName(context: Context): String {
            return Utils.getApplicationName(context) + "_db.db"
        }

        /**
         * Double-checked locking: the unlocked read returns the cached database without contention
         * once it exists. The second read inside synchronized is needed because another thread may
         * have built and stored an instance while this one waited; without it, two databases would
         * be opened over the same file. The context is used only on the first build, and later
         * calls ignore it.
         */
        fun getInstance(context: Context): AppDatabase =
                INSTANCE ?: synchronized(AppDatabase::class) {
                    INSTANCE ?: buildDatabase(
                        context
                    ).also { INSTANCE = it }
                }

        // Closes and clears the cached instance so the next getInstance call builds a new one.
        fun destroyInstance() {
            // Uses the same monitor as getInstance, so a close-and-clear cannot interleave with a
            // build in progress.
            synchronized(AppDatabase::class) {
                // When nothing has been built yet, ?. skips close and the method only writes null
                // again, so calling it twice in a row has no further effect.
                INSTANCE?.close()
                INSTANCE = null
            }
        }

        /**
         * Passes applicationContext so the process-lifetime singleton never holds an Activity or
         * other short-lived context. fallbackToDestructiveMigration makes Room delete and recreate
         * all tables, instead of throwing, when the stored version differs from the declared one
         * and no migration covers the step. build() itself does not open the file; that happens on
         * the first query.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                        AppDatabase::class.java, getDBName(
                    context
                ))
                    .fallbackToDestructiveMigration()
                    .build()
    }

}
