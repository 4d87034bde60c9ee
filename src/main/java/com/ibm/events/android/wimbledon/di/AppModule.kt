/*
 * Hilt singleton-component module supplying the application context, app info, WorkManager, and
 * two separate Preferences DataStores, each wrapped by a matching PreferencesHandler. Each
 * DataStore has its own file and qualifier (RatingsPrefs, UpdatePrefs). Each handler is built from
 * the store carrying the matching qualifier, so ratings and update settings never share storage.
 */
package com.ibm.events.android.wimbledon.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.work.WorkManager
import com.ibm.events.android.core.utils.AppInfoProvider
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import com.ibm.events.android.wimbledon.util.AppDebugInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideAppContext(@ApplicationContext context: Context): Context = context

    /**
     * AppDebugInfo is the AppInfoProvider, held as one shared instance.
     */
    @Provides
    @Singleton
    fun provideAppInfo(): AppInfoProvider = AppDebugInfo()

    /**
     * Singleton is required because DataStore permits only one active instance per file.
     */
    @RatingsPrefs
    @Provides
    @Singleton
    fun ratingsDataStore(@ApplicationContext context: Context) =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                // A corrupted ratings file is replaced with empty preferences instead of making
                // reads fail.
                emptyPreferences()
            },
            produceFile = { context.dataStoreFile("ratings.preferences_pb") },
        )

    @UpdatePrefs
    @Provides
    @Singleton
    fun updateDataStore(@ApplicationContext context: Context) =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                // The update store recovers the same way: corruption resets it to empty.
                emptyPreferences()
            },
            produceFile = { context.dataStoreFile("update.preferences_pb") },
        )

    @RatingsPrefsHandler
    @Provides
    @Singleton
    fun providePreferences(@RatingsPrefs dataStore: DataStore<Preferences>): PreferencesHandler = PreferencesHandlerImpl(dataStore)

    @UpdatePrefsHandler
    @Provides
    @Singleton
    fun updatePreferences(@UpdatePrefs dataStore: DataStore<Preferences>): PreferencesHandler = PreferencesHandlerImpl(dataStore)

    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)
}
