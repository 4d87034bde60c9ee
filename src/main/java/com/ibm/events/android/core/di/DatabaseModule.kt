/*
 * Dagger module that gives out one shared database and the data-access objects taken from it. The
 * database provider is singleton-scoped, so Dagger builds it once from the application context.
 * Each DAO provider takes that database as a parameter, so Dagger resolves the database first and
 * every DAO is read from the same instance.
 */
package com.ibm.events.android.core.di

import android.content.Context
import com.ibm.events.android.core.adapter.AppDatabase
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // The application context lives as long as the process, so the singleton database does not
        // hold on to an Activity passed in as context.
        val applicationContext = context.applicationContext
        return AppDatabase.getInstance(applicationContext)
    }

    /**
     * These DAO providers are unscoped, so Dagger calls the accessor again for each injection.
     */
    @Provides
    fun provideFeedsDAO(appDatabase: AppDatabase): FeedDAO = appDatabase.feedsDAO()

    @Provides
    fun provideNewsDAO(appDatabase: AppDatabase): NewsDAO = appDatabase.newsDAO()

    @Provides
    fun provideGalleryDAO(appDatabase: AppDatabase): GalleryDAO = appDatabase.galleryDAO()

    @Provides
    fun provideWeatherDAO(appDatabase: AppDatabase): WeatherDAO = appDatabase.weatherDAO()

    @Provides
    fun provideScheduleDAO(appDatabase: AppDatabase): SchedulesDAO = appDatabase.schedulesDAO()

    @Provides
    fun provideScheduleDayDAO(appDatabase: AppDatabase): ScheduleDayDAO = appDatabase.scheduleDayDAO()

    @Provides
    fun provideLiveChannelDAO(appDatabase: AppDatabase): LiveChannelDAO = appDatabase.liveChannelDAO()

    @Provides
    fun provideEventDrawsDAO(appDatabase: AppDatabase): EventDrawsDAO = appDatabase.drawsDAO()

    @Provides
    fun provideDrawsFeedDAO(appDatabase: AppDatabase): DrawsFeedDAO = appDatabase.drawsFeedDAO()

    @Provides
    fun providePlanVisitDAO(appDatabase: AppDatabase): PlanVisitDAO = appDatabase.planVisitDAO()

    @Provides
    fun provideDrawMatchesDAO(appDatabase: AppDatabase): DrawMatchesDAO = appDatabase.drawMatchesDAO()
}
