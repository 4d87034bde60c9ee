/*
 * Defines the app's Room database: the entity list and type converters fix the tables and how
 * nested fields are stored, the abstract accessors hand out one DAO per feed area, and the
 * companion keeps one lazily built instance per process. Callers go through getInstance, which
 * builds the database on first use under a lock. destroyInstance closes it and clears the
 * reference, so the next getInstance opens a fresh one. The file name comes from the application
 * name, and a version change with no migration wipes the tables rather than failing.
 */
package com.ibm.events.android.core.adapter

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ibm.events.android.core.dao.DrawMatchesDAO
import com.ibm.events.android.core.dao.DrawsFeedDAO
import com.ibm.events.android.core.dao.EventDrawsDAO
import com.ibm.events.android.core.dao.FeedDAO
import com.ibm.events.android.core.dao.GalleryDAO
import com.ibm.events.android.core.dao.LiveChannelDAO
import com.ibm.events.android.core.dao.NewsDAO
import com.ibm.events.android.core.dao.PlanVisitDAO
import com.ibm.events.android.core.dao.ScheduleDayDAO
import com.ibm.events.android.core.dao.SchedulesDAO
import com.ibm.events.android.core.dao.WeatherDAO
import com.ibm.events.android.core.feed.json.ImagePhotoItemConverter
import com.ibm.events.android.core.feed.json.ImagePhotoItemListConverter
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayConverter
import com.ibm.events.android.core.feed.json.ScheduleDayEntityItem
import com.ibm.events.android.core.feed.json.ScheduleEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawMatchEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawsFeedEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsPrizeMoneyConverter
import com.ibm.events.android.core.feed.json.entity.FeedsEntityItem
import com.ibm.events.android.core.feed.json.entity.GalleryEntityItem
import com.ibm.events.android.core.feed.json.entity.GalleryMetadataConverter
import com.ibm.events.android.core.feed.json.entity.HighlightsContentItemConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem
import com.ibm.events.android.core.feed.json.entity.LiveChannelImagesConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelMediaConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelMessagesConverter
import com.ibm.events.android.core.feed.json.entity.LiveChannelURLSConverter
import com.ibm.events.android.core.feed.json.entity.LiveVideoMetaDataItemConverter
import com.ibm.events.android.core.feed.json.entity.MatchTeamConverter
import com.ibm.events.android.core.feed.json.entity.NewsConverters
import com.ibm.events.android.core.feed.json.entity.NewsEntityItem
import com.ibm.events.android.core.feed.json.entity.TennisScoreConverter
import com.ibm.events.android.core.feed.json.entity.TennisSetConverter
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitItemConverters
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherConverter
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem
import com.ibm.events.android.core.util.Utils

/**
 * Room applies these converters to every entity and DAO in this database, so each non-primitive
 * field type used by the entities below needs a matching converter listed here or Room's code
 * generation rejects the schema.
 */
@TypeConverters(
    value = [ImagePhotoItemConverter::class, GalleryMetadataConverter::class, LiveChannelMediaConverter::class,
        ImagePhotoItemListConverter::class, LiveChannelMessagesConverter::class, LiveChannelURLSConverter::class,
        LiveChannelImagesConverter::class, HighlightsContentItemConverter::class, WeatherConverter::class,
        NewsConverters::class, ScheduleDayConverter::class, DrawsPrizeMoneyConverter::class, MatchTeamConverter::class,
        TennisScoreConverter::class, TennisSetConverter::class, VisitItemConverters::class, LiveVideoMetaDataItemConverter::class]
)
/**
 * Raising version without a Migration triggers the destructive fallback in buildDatabase, so every
 * cached table is dropped and recreated on the next open; exportSchema = false means Room writes
 * no schema JSON file for the build.
 */
@Database(
    entities = [FeedsEntityItem::class, GalleryEntityItem::class,
        LiveChannelEntityItem::class, NewsEntityItem::class, WeatherEntityItem::class, ScheduleEntityItem::class, ScheduleDayEntityItem::class,
        DrawEntityItem::class, DrawMatchEntityItem::class, DrawsFeedEntityItem::class, VisitEntityItem::class], version = 13, exportSchema = false
)
/**
 * Room generates the concrete subclass, and each abstract accessor below returns the generated DAO
 * bound to this database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun feedsDAO(): FeedDAO
    abstract fun galleryDAO(): GalleryDAO
    abstract fun liveChannelDAO(): LiveChannelDAO
    abstract fun newsDAO(): NewsDAO
    abstract fun weatherDAO(): WeatherDAO
    abstract fun schedulesDAO(): SchedulesDAO
    abstract fun scheduleDayDAO(): ScheduleDayDAO
    abstract fun drawsDAO(): EventDrawsDAO
    abstract fun drawsFeedDAO(): DrawsFeedDAO
    abstract fun drawMatchesDAO(): DrawMatchesDAO
    abstract fun planVisitDAO(): PlanVisitDAO

    companion object {
        /**
         * Volatile so a reference written inside the lock in getInstance is visible to threads
         * that read it through the unlocked null check.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Builds from the application context so the long-lived singleton never holds an Activity;
         * the destructive fallback trades cached data for always opening after a schema change.
         */
        private fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, getDBName(context))
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Plain concatenation: an application name of Foo gives the file Foo_db.db, so different
         * application names get separate database files.
         */
        private fun getDBName(context: Context): String {
            return Utils.getApplicationName(context) + "_db.db"
        }

        /**
         * Closes the database and drops the reference. The next getInstance call builds a new one.
         */
        fun destroyInstance() {
            // Locks on the same class object as getInstance, so closing and clearing cannot
            // interleave with a build in progress.
            synchronized(AppDatabase::class) {
                INSTANCE?.close()
                INSTANCE = null
            }
        }

        /**
         * Double-checked locking: the unlocked null test skips the lock on the common path, and
         * the elvis inside the lock stops two threads that both saw null from building two
         * databases.
         */
        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    INSTANCE = INSTANCE ?: buildDatabase(context)
                    return INSTANCE!!
                }
            }
            return INSTANCE!!
        }
    }
}
