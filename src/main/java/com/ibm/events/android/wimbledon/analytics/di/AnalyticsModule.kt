package com.ibm.events.android.wimbledon.analytics.di

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.ibm.events.android.core.utils.PreferencesHandler
import com.ibm.events.android.core.utils.PreferencesHandlerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

/**
 * Provides dependencies required for analytics operations.
 *
 * This Hilt module binds:
 * - A [PreferencesHandler] used for persisting and retrieving preferences related to
 *   analytics.
 * - A [DataStore<Preferences>] to handle underlying key-value preference storage,
 *   backed by a local file with corruption handling.
 *
 * The module uses DataStore's [PreferenceDataStoreFactory] to create the store.
 *
 * All bindings are scoped to the application lifecycle (`@Singleton`).
 */
@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Provides a singleton instance of [DataStore<Preferences>] configured for analytics,
     * with built-in corruption handling that replaces corrupt files with an empty one.
     */
    @AnalyticsPrefs
    @Provides
    @Singleton
    fun dataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        // DataStore allows only one active instance per file in a process, so this must stay
        // @Singleton; a second instance on the same file fails when it is read.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = {
                    createEmptyPreferences(it)
                }
            ),
            produceFile = {
                analyticsPreferencesFile(context)
            }
        )
    }

    /**
     * Provides a singleton instance of [PreferencesHandler],
     * wrapping the analytics-specific [DataStore<Preferences>].
     */
    @AnalyticsPrefsHandler
    @Provides
    @Singleton
    fun providePreferences(
        @AnalyticsPrefs dataStore: DataStore<Preferences>
    ): PreferencesHandler {
        // The qualifier on the parameter ties this handler to the analytics file rather than any
        // other DataStore.
        return PreferencesHandlerImpl(dataStore)
    }


    companion object {
        /**
         * Returns a [File] object pointing to the `.preferences_pb` file used for storing
         * analytics-related preferences.
         */
        private fun analyticsPreferencesFile(
            context: Context
        ): File {
            // Renaming this file points the store at a new, empty file under the app's datastore
            // directory, leaving earlier values unread.
            return context.dataStoreFile("analytics.preferences_pb")
        }

        private fun createEmptyPreferences(
            cause: CorruptionException
        ): Preferences {
            // A corrupt file is replaced with this empty set, so every stored analytics value is
            // lost and reads fall back to their defaults.
            return emptyPreferences()
        }
    }
}
