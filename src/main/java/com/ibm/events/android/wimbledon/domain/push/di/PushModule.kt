/*
 * Provides a singleton Preferences DataStore stored in the push.preferences_pb file and tagged
 * PushPrefs, then wraps that same store in a PreferencesHandler tagged PushPrefsHandler. The
 * handler's provider asks for the qualified store, so Hilt creates the store first and both
 * bindings use one file.
 */
package com.ibm.events.android.wimbledon.domain.push.di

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
  @Singleton
  @PushPrefs
  @Provides
  fun providePushDataStore(
    @ApplicationContext
    context: Context
  ): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
      corruptionHandler =
        ReplaceFileCorruptionHandler {
          // If the stored file is corrupt and cannot be read, its contents are replaced with empty
          // preferences rather than the read failing.
          emptyPreferences()
        },
      produceFile = {
        context.dataStoreFile("push.preferences_pb")
      }
    )

  @Singleton
  @PushPrefsHandler
  @Provides
  fun providePreferences(
    @PushPrefs
    dataStore: DataStore<Preferences>
  ): PreferencesHandler = PreferencesHandlerImpl(dataStore)
}
