/*
 * Reads and writes typed preference values through an injected DataStore of Preferences, which
 * holds all state, so handlers built over the same store share data. Reads map the store's data to
 * one key, substituting a default when the key is absent. Each write runs inside DataStore's edit
 * transaction, and any failure is logged and swallowed rather than passed to the caller.
 */
package com.ibm.events.android.core.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import timber.log.Timber
import java.io.IOException

open class PreferencesHandlerImpl(private val dataStore: DataStore<Preferences>) : PreferencesHandler {
    override suspend fun clear() {
        try {
            // The edit lambda is a single atomic read-modify-write, so clearing and concurrent
            // writes never interleave.
            dataStore.edit { preferences ->
                preferences.clear()
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Every collector gets the current value and then later changes; an absent Int key with
     * default 0 emits 0.
     */
    override fun <T> flow(key: Preferences.Key<T>, defaultValue: T): Flow<T> = dataStore.safeData.map { it[key] ?: defaultValue }

    override suspend fun <T> get(key: Preferences.Key<T>, defaultValue: T): T {
        val data = dataStore.safeData.map { it[key] ?: defaultValue }
        // first() takes a single snapshot and stops collecting, so get returns once instead of
        // tracking changes.
        return data.first()
    }

    override suspend fun <T> remove(key: Preferences.Key<T>) {
        try {
            dataStore.edit { preferences ->
                if (preferences.contains(key)) {
                    preferences.remove(key)
                }
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    override suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        try {
            // Each call is its own transaction, so several calls in a row are written separately.
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    override suspend fun <T> set(map: Map<Preferences.Key<T>, T>) {
        try {
            // All entries go into one transaction, so readers see either all of them or none; an
            // empty map leaves the store unchanged.
            dataStore.edit { preferences ->
                map.forEach {
                    val (key, value) = it
                    preferences[key] = value
                }
            }
        } catch (e: SerializationException) {
            Timber.d("Serialization error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: IOException) {
            Timber.e("I/O error: ${e.localizedMessage}")
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e("Unexpected error: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }
}
