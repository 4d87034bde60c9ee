/*
 * Keeps a set of favorite ids and the time of their last change in a Preferences DataStore named
 * "favorites", exposes the set as a Flow, and offers suspend functions that change it. Each change
 * is one DataStore edit transaction, so its read-check-write on the set and the timestamp happens
 * as a unit. getOrApplyRemoteUpdate compares a remote copy by timestamp: a newer remote overwrites
 * the local data, and otherwise the local set is returned for the caller to push. Each write logs
 * caught serialization, I/O and other exceptions instead of throwing, and rethrows only
 * cancellation.
 */
package com.ibm.events.android.domain.favorites.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ibm.events.android.core.utils.safeData
import com.ibm.events.android.domain.favorites.model.RemoteFavorites
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import timber.log.Timber

@Singleton
public class FavoritesDiskDataSource @Inject constructor(
  @ApplicationContext val appContext: Context
) {
  /**
   * The delegate must be the only active DataStore for the file "favorites" in the process; the
   * singleton scope of this class keeps that to one instance.
   */
  private val Context.dataStore by preferencesDataStore(name = "favorites")

  /**
   * An absent key reads as an empty set everywhere in this class.
   */
  private val FAVORITES_DATA_KEY: Preferences.Key<Set<String>> =
    stringSetPreferencesKey(name = "favorites_data_key")

  /**
   * Holds epoch milliseconds from Date().time, or a remote timestamp adopted during sync; sync
   * reads an absent value as 0, so any positive remote timestamp wins over it.
   */
  private val FAVORITES_LATEST_UPDATE_TIMESTAMP: Preferences.Key<Long> =
    longPreferencesKey(name = "favorites_latest_update_timestamp")

  /**
   * distinctUntilChanged drops emissions with an equal set, so clear on an already empty set,
   * which only changes the timestamp, emits nothing new.
   */
  val favoritesFlow: Flow<Set<String>> = appContext.dataStore.safeData.map { preferences ->
    preferences[FAVORITES_DATA_KEY] ?: emptySet()
  }.distinctUntilChanged()

  /**
   * Returns true only when the limit check passes and no exception is caught. The check always
   * counts the id as new: with maxCount 3 and {a, b, c}, adding "a" returns false, while under the
   * limit a re-added id leaves the set the same but refreshes the timestamp.
   */
  suspend fun add(id: String, maxCount: Int): Boolean {
    var result = false
    try {
      // result is assigned inside the transform so the limit check and the write see the same
      // snapshot of the set.
      appContext.dataStore.edit { preferences ->
        val favorites = preferences[FAVORITES_DATA_KEY] ?: emptySet()
        if (favorites.count() + 1 <= maxCount) {
          preferences[FAVORITES_DATA_KEY] = favorites + id
          preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
          result = true
        } else {
          result = false
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      // This catch comes before the general Exception catch, so coroutine cancellation propagates
      // instead of being logged.
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
    return result
  }

  /**
   * The check counts every list entry, including duplicates and ids already stored: {a} plus [a,
   * b] with maxCount 2 gives 1 + 2 = 3, so it returns false and nothing is written.
   */
  suspend fun add(ids: List<String>, maxCount: Int): Boolean {
    var result = false
    try {
      appContext.dataStore.edit { preferences ->
        val favorites = preferences[FAVORITES_DATA_KEY] ?: emptySet()
        if (favorites.count() + ids.count() <= maxCount) {
          preferences[FAVORITES_DATA_KEY] = favorites + ids
          preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
          result = true
        } else {
          result = false
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
    return result
  }

  /**
   * Only the id set is removed. With keepTimestamp true the timestamp becomes now, so a later sync
   * treats the empty local set as newer than an older remote copy and returns it to push. With
   * false the stored timestamp is left unchanged.
   */
  suspend fun clear(keepTimestamp: Boolean) {
    try {
      appContext.dataStore.edit { preferences ->
        preferences.remove(FAVORITES_DATA_KEY)
        if (keepTimestamp) {
          preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
  }

  /**
   * Returns null when nothing needs pushing (equal sets, remote adopted, or an exception was
   * caught), otherwise the local ids. Example: local {a} at 200 and remote {b} at 150 returns [a];
   * remote {b} at 250 replaces local and returns null. Equal timestamps or a null remote timestamp
   * keep local.
   */
  suspend fun getOrApplyRemoteUpdate(remote: RemoteFavorites): List<String>? {
    var remoteUpdate: Set<String>? = null
    try {
      appContext.dataStore.edit { preferences ->
        val localFavoritesTimestampLong =
          preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] ?: 0L
        val localFavorites =
          preferences[FAVORITES_DATA_KEY] ?: emptySet<String>()
        // An empty remote list is handled like a null one, so the local set is returned even when
        // it is empty too.
        if (!remote.favorites.isNullOrEmpty()) {
          val remoteFavorites = remote.favorites.toSet()
          if (localFavorites != remoteFavorites) {
            val remoteFavoritesTimestampLong = remote.lastUpdatedTimestamp
            if (remoteFavoritesTimestampLong != null && remoteFavoritesTimestampLong > localFavoritesTimestampLong) {
              preferences[FAVORITES_DATA_KEY] = remoteFavorites
              preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = remoteFavoritesTimestampLong
              Timber.d("sync [getOrApplyRemoteUpdate] favorites remote timestamp is newer. Updating local to ${remote.favorites}.")
            } else {
              remoteUpdate = localFavorites
              Timber.d("sync [getOrApplyRemoteUpdate] favorites local timestamp is newer. Updating remote to $localFavorites.")
            }
          } else {
            Timber.d("sync [getOrApplyRemoteUpdate] No local favorites update needed")
          }
        } else {
          // Remote has no favorites; send local favorites to remote.
          remoteUpdate = localFavorites
          Timber.d("sync [getOrApplyRemoteUpdate] favorites remote is null. Updating remote to $localFavorites.")
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
    // The list order follows the set's iteration order.
    return remoteUpdate?.toList()
  }

  /**
   * If the id is absent, or no set is stored, nothing is written and the timestamp stays as it
   * was.
   */
  suspend fun remove(id: String) {
    try {
      appContext.dataStore.edit { preferences ->
        preferences[FAVORITES_DATA_KEY]?.let { favorites ->
          if (favorites.contains(id)) {
            preferences[FAVORITES_DATA_KEY] = favorites - id
            preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
          }
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
  }

  /**
   * All or nothing: if any id is missing, nothing is removed. An empty list passes containsAll, so
   * it only refreshes the timestamp, and only when a set is stored.
   */
  suspend fun remove(ids: List<String>) {
    try {
      appContext.dataStore.edit { preferences ->
        preferences[FAVORITES_DATA_KEY]?.let { favorites ->
          if (favorites.containsAll(ids)) {
            preferences[FAVORITES_DATA_KEY] = favorites - ids
            preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
          }
        }
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
  }

  /**
   * Replaces the set with no maxCount check and refreshes the timestamp even when the set is
   * unchanged.
   */
  suspend fun update(ids: Set<String>) {
    try {
      appContext.dataStore.edit { preferences ->
        preferences[FAVORITES_DATA_KEY] = ids
        preferences[FAVORITES_LATEST_UPDATE_TIMESTAMP] = Date().time
      }
    } catch (e: SerializationException) {
      // thrown by kotlinx.serialization if the serialization fails
      Timber.d("Serialization error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: IOException) {
      Timber.e("I/O error: ${e.localizedMessage}")
      e.printStackTrace()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e("Unexpected error: ${e.localizedMessage}")
      e.printStackTrace()
    }
  }
}
