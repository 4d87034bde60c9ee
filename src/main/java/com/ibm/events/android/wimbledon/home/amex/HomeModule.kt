package com.ibm.events.android.wimbledon.home.amex

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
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
import javax.inject.Singleton
import androidx.datastore.core.DataStore

/**
 * Home feature DI module — wires AMEX-verification preferences persistence.
 *
 * The raw [DataStore] of [Preferences] is built here, and a [PreferencesHandler]
 * is built on top of it.
 */
@Module
@InstallIn(SingletonComponent::class)
class HomeModule {
    /**
     * Provides the qualified `@AmexVerifyPrefs DataStore<Preferences>` for the
     * AMEX-verification flow. Backed by a single `amex_verify.preferences_pb` file
     * under the app's data dir. [ReplaceFileCorruptionHandler] starts the store
     * empty if the on-disk file ever gets corrupted.
     */
    @Provides
    @Singleton
    @AmexVerifyPrefs
    fun provideAmexVerifyDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { context.dataStoreFile("amex_verify.preferences_pb") },
        )

    /**
     * Provides the qualified `@AmexVerifyPrefsHandler PreferencesHandler` backed
     * by the qualified `@AmexVerifyPrefs DataStore<Preferences>`.
     */
    @Provides
    @Singleton
    @AmexVerifyPrefsHandler
    fun providePreferences(
        @AmexVerifyPrefs dataStore: DataStore<Preferences>,
    ): PreferencesHandler = PreferencesHandlerImpl(dataStore)
}
