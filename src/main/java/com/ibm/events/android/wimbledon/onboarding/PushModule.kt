/*
 * Supplies app-wide singletons for onboarding storage. One is a Preferences DataStore kept in a
 * single file in app storage, and the other is a PreferencesHandler that wraps that same store.
 * Qualifier annotations tie the two together so they are not confused with other DataStore
 * bindings.
 */
package com.ibm.events.android.wimbledon.onboarding

import android.content.Context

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

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PushModule {

    @Provides
    @Singleton
    @OnboardingPrefsHandler
    fun providePreferences(@OnboardingPrefs dataStore: DataStore<Preferences>): PreferencesHandler =
        PreferencesHandlerImpl(dataStore)

    /**
     * If the file can't be read as preferences, the corruption handler swaps it for empty
     * preferences, so every onboarding flag falls back to its default. Singleton scope keeps one
     * DataStore per file, which DataStore requires.
     */
    @OnboardingPrefs
    @Provides
    @Singleton
    fun pushDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler =
            ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() },
            ),
        ) { context.dataStoreFile("onboarding.preferences_pb") }
}
