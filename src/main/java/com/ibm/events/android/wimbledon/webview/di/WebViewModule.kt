/*
 * Builds the single DataStore for web-view preferences and wraps it in a PreferencesHandler. Each
 * binding has its own qualifier, which keeps it apart from other Preferences bindings in the
 * graph. The handler provider takes the qualified store, so every handler read and write goes to
 * the same file.
 */
package com.ibm.events.android.wimbledon.webview.di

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
class WebViewModule {

    @Provides
    @Singleton
    @WebViewPrefs
    fun provideWebViewDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                emptyPreferences()
            },
            produceFile = {
                context.dataStoreFile("webview.preferences_pb")
            }
        )
    }

    @Provides
    @Singleton
    @WebViewPrefsHandler
    fun providePreferences(@WebViewPrefs dataStore: DataStore<Preferences>): PreferencesHandler {
        return PreferencesHandlerImpl(dataStore)
    }

}
