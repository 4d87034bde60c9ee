package com.ibm.events.android.core.util.favorites

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.ibm.events.android.core.R
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FavoritesHelper.kt
 *
 * Provides a centralized location for processing player favorites
 */
@Singleton
class FavoritesHelper @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope
) {
    /**
     * Tag for Utils.log, taken from the class name.
     */
    private val TAG = FavoritesHelper::class.java.simpleName

    /**
     * Cache of favorite ids. Add and remove change this list in place and post it to
     * favoritePlayers, so the cache and the live data hold the same list object.
     */
    private var _favoritePlayers: MutableList<String>

    /**
     * Live data of the favorite players
     */
    val favoritePlayers: MutableLiveData<List<String>>

    /**
     * _favoritePlayers has no initializer, so it must be assigned directly in init even though
     * getFavoritePlayers also sets it. favoritePlayers starts out holding that same list.
     */
    init {
        // Static access to the singleton. It is only set once this constructor has run.
        instance = this

        // retrieve cached value for favorites
        _favoritePlayers = getFavoritePlayers(appContext)
        favoritePlayers = MutableLiveData(_favoritePlayers)
    }

    /**
     * Get saved favorite player key from shared preferences
     * @param context
     * @param playerId
     * @return player key
     */
    private fun getFavoritePlayerKey(context: Context?, playerId: String?): String {
        // The key is the favorites prefix string resource followed by the id, e.g. prefix plus
        // "123". If either argument is null the key is left empty.
        val key = StringBuilder()

        if (context != null && playerId != null) {
            key.append(context.getString(R.string.pref_player_favorites))
            key.append(playerId)
        }

        return key.toString()
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Add favorite player
     * @param context The context
     * @param playerId The player id to add
     * @param fromServer Flag is favorite was added from the server
     */
    fun addFavoritePlayer(context: Context?, playerId: String, fromServer: Boolean) {
        Utils.log(TAG, "[addFavoritePlayer] playerId=$playerId fromServer=$fromServer")

        // Only ids not already cached are written. The cache is updated before this returns; the
        // write and post happen later on the IO dispatcher.
        synchronized(this) {
            if (!_favoritePlayers.contains(playerId)) {
                // update cache
                _favoritePlayers.add(playerId)

                applicationScope.launch(Dispatchers.IO) {
                    val key = getFavoritePlayerKey(appContext, playerId)
                    synchronized(this@FavoritesHelper) {
                        if (_favoritePlayers.contains(playerId)) {
                            getSharedPreferences(appContext).edit()
                                .putBoolean(key, true)
                                .apply()
                        }
                    }

                    // update live data
                    favoritePlayers.postValue(_favoritePlayers)
                }
            }
        }
    }

    /**
     * Check if player favorites exists
     * @param context The overall application context
     * @return favorites (true/false)
     */
    fun hasPlayerFavorites(context: Context): Boolean {
        var hasFavorites = false

        val prefKey: String = context.getString(R.string.pref_player_favorites)
        val sharedPrefMap = getSharedPreferences(context).all
        for (key in sharedPrefMap.keys) {
            // Only keys with the favorites prefix are considered.
            if (key?.startsWith(prefKey) == true) {
                // A non-Boolean value becomes null, and a stored false is skipped. Only a stored
                // true counts, and the loop stops at the first one.
                val isFavorite = sharedPrefMap[key] as? Boolean
                if (isFavorite == true) {
                    hasFavorites = true
                    break
                }
            }
        }

        return hasFavorites
    }

    /**
     * Check if the player is a 'favorite'
     * @param context The context to use
     * @param playerId The id of the player
     * @return <code>true</code> if the player is a 'favorite' otherwise <code>false</code>
     */
    fun isFavorite(context: Context?, playerId: String?): Boolean {
        var isFavorite = false

        if (context != null) {
            // Reads the stored flag rather than the cache. A missing key yields false.
            val key = getFavoritePlayerKey(context, playerId)
            isFavorite = getSharedPreferences(context).getBoolean(key, false)
        }

        return isFavorite
    }

    /**
     * Remove favorite player
     * @param context The context
     * @param playerId The player id to remove
     * @param fromServer Flag is favorite was removed from the server
     */
    fun removeFavoritePlayer(context: Context?, playerId: String?, fromServer: Boolean) {
        // Decided from the cache. The key is deleted rather than set to false, so neither
        // hasPlayerFavorites nor getFavoritePlayers sees it afterwards.
        synchronized(this) {
            if (isFavorite(playerId)) {
                // update cache
                _favoritePlayers.remove(playerId)

                applicationScope.launch(Dispatchers.IO) {
                    val key = getFavoritePlayerKey(appContext, playerId)
                    synchronized(this@FavoritesHelper) {
                        if (!_favoritePlayers.contains(playerId)) {
                            getSharedPreferences(appContext).edit()
                                .remove(key)
                                .apply()
                        }
                    }

                    // update live data
                    favoritePlayers.postValue(_favoritePlayers)
                }
            }
        }
    }

    /**
     * Get favorite players
     * @param context The context
     * @return The favorite players
     */
    fun getFavoritePlayers(
        context: Context
    ): MutableList<String> {
        // Rebuilt from preferences on every call, then stored as the new cache.
        val favoritePlayers: MutableList<String> = CopyOnWriteArrayList()
        // Any prefixed key with a Boolean value is taken, whether true or false. The id is the key
        // with the prefix removed, e.g. prefix plus "123" gives "123".
        val prefKey = appContext.getString(R.string.pref_player_favorites)
        val sharedPrefMap = getSharedPreferences(context).all
        for (key in sharedPrefMap.keys) {
            if (key.isNullOrBlank().not() && key?.startsWith(prefKey) == true
                && sharedPrefMap[key] is Boolean) {
                favoritePlayers.add(key.replace(prefKey, ""))
            }
        }

        // update cache
        _favoritePlayers = favoritePlayers

        return favoritePlayers
    }

    /**
     * Get favorite players from cache
     * @return List of favorite players
     */
    fun getFavoritePlayersCache(): List<String> {
        // Returns the cache list itself, not a copy, so later adds and removes show through it.
        return _favoritePlayers
    }

    /**
     * Check if the player is a 'favorite'
     * @param playerId The id of the player
     * @return <code>true</code> if the player is a 'favorite' otherwise <code>false</code>
     */
    fun isFavorite(playerId: String?): Boolean {
        // Reads only the cache, which adds and removes update before they return.
        return _favoritePlayers.contains(playerId)
    }

    companion object {
        /**
         * Exposes instance as a static accessor for Java callers. Reading it before any
         * FavoritesHelper is constructed throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: FavoritesHelper
    }
}
