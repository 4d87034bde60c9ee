/*
 * Contract for suspend-based typed preference storage keyed by DataStore Preferences keys. Reads
 * take a fallback default, and flow observes one key over time.
 */
package com.ibm.events.android.core.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface PreferencesHandler {
    suspend fun <T> set(key: Preferences.Key<T>, value: T)

    suspend fun <T> set(map: Map<Preferences.Key<T>, T>)

    suspend fun <T> get(key: Preferences.Key<T>, defaultValue: T): T

    fun <T> flow(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    suspend fun <T> remove(key: Preferences.Key<T>)

    suspend fun clear()
}
