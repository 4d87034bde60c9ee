/*
 * Keeps the user's favourite players, countries, matches, articles and videos as in-memory lists
 * that are mirrored into SharedPreferences and exposed through LiveData, and keeps them in step
 * with the account data held by RegistrationManager. At construction each list is rebuilt by
 * scanning the preferences for keys that start with a per-category prefix and hold a Boolean. Add
 * and remove calls edit the list, post the LiveData, write or delete the prefixed key, and then
 * call updateServerFavorites. That method debounces pushes: it cancels the previous waiting push,
 * waits a configured number of seconds and sends the latest lists through pushToServer.
 * syncUserData pulls the logged-in account and reconciles each category with processData; while a
 * debounced push is waiting, readyToSyncPrefs is false, so syncUserData returns early instead of
 * overwriting local edits that have not been sent.
 */
package com.ibm.events.android.wimbledon.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.model.SavedContent
import com.ibm.events.android.wimbledon.model.UserAccount
import com.ibm.events.android.wimbledon.model.UserFavourites
import com.ibm.events.android.wimbledon.model.UserPreferences
import com.ibm.events.android.wimbledon.services.SyncUserPreferencesService
import com.ibm.events.android.wimbledon.util.AlertDialogUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One shared instance is injected. It owns the five favourite lists and the preference keys behind
 * them, so every change to favourites should go through its methods to keep the lists, the
 * preferences and the LiveData in agreement.
 */
@Singleton
class FavoritesManager @Inject constructor(
    private val appContext: Context,
    private val applicationScope: CoroutineScope,
    private val coreSettings: CoreSettings,
    private val registrationManager: RegistrationManager,
    private val pushNotificationManager: PushNotificationManager
) {
    /**
     * instance is assigned in init, so it gives static access to the most recently constructed
     * manager; reading it before any construction throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var instance: FavoritesManager
    }

    private val TAG = FavoritesManager::class.java.simpleName

    /**
     * False only while a debounced server push is waiting or running (see updateServerFavorites);
     * syncUserData reads it and skips pulling server data during that window.
     */
    internal var readyToSyncPrefs = true

    /**
     * Assigned in init before any fetch* call, because those read prefs.all.
     */
    private lateinit var prefs: SharedPreferences

    /**
     * Backing lists. The LiveData fields and the *Cache getters wrap these same list objects
     * rather than copies, so every posted value and every cache read shows the current contents.
     */
    private val _favoritePlayers = mutableListOf<String>()
    private val _favoriteMatches = mutableListOf<String>()
    private val _favoriteArticles = mutableListOf<String>()
    private val _favoriteVideos = mutableListOf<String>()
    private val _favoriteCountries = mutableListOf<String>()

    /**
     * Assigned in init only after the backing lists are filled, so each LiveData starts out
     * holding the favourites already stored in preferences.
     */
    val favoritePlayers: MutableLiveData<List<String>>
    val favoriteMatches: MutableLiveData<List<String>>
    val favoriteArticles: MutableLiveData<List<String>>
    val favoriteVideos: MutableLiveData<List<String>>
    val favoriteCountries: MutableLiveData<List<String>>

    /**
     * Read-only view of the mutable backing list; later changes made by this class show through
     * the returned reference.
     */
    val favoritePlayersCache: List<String>
        get() = _favoritePlayers

    val favoriteMatchesCache: List<String>
        get() = _favoriteMatches

    val favoriteArticlesCache: List<String>
        get() = _favoriteArticles

    val favoriteVideosCache: List<String>
        get() = _favoriteVideos

    val favoriteCountriesCache: List<String>
        get() = _favoriteCountries

    /**
     * The order matters: prefs is set before the fetch calls read it, and the lists are filled
     * before the LiveData objects wrap them.
     */
    init {
        instance = this
        readyToSyncPrefs = true

        this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        _favoritePlayers.addAll(fetchFavoritePlayers())
        _favoriteMatches.addAll(fetchFavoriteMatches())
        _favoriteArticles.addAll(fetchFavoriteArticles())
        _favoriteVideos.addAll(fetchFavoriteVideos())
        _favoriteCountries.addAll(fetchFavoriteCountries())

        favoritePlayers = MutableLiveData(_favoritePlayers)
        favoriteMatches = MutableLiveData(_favoriteMatches)
        favoriteArticles = MutableLiveData(_favoriteArticles)
        favoriteVideos = MutableLiveData(_favoriteVideos)
        favoriteCountries = MutableLiveData(_favoriteCountries)
    }

    /*************************************************
     * Support Methods
     *************************************************/

    private fun getPlayerKey(playerId: String): String {
        // The preference key is the resource prefix followed directly by the id; with a prefix of
        // "fav_player_" the id "42" gives "fav_player_42". fetchFavoritePlayers strips the same
        // prefix to recover the id.
        val key = appContext.getString(R.string.pref_player_favorites)
        return key + playerId
    }

    /**
     * Same prefix-plus-id scheme as getPlayerKey, using the country prefix.
     */
    private fun getCountryKey(id: String): String {
        val key = appContext.getString(R.string.pref_country_favorites)
        return key + id
    }

    /**
     * Same prefix-plus-id scheme, using the match prefix.
     */
    private fun getMatchKey(matchId: String): String {
        val key = appContext.getString(R.string.pref_match_favorites)
        return key + matchId
    }

    /**
     * Same prefix-plus-id scheme, using the article prefix.
     */
    private fun getArticleKey(matchId: String): String {
        val key = appContext.getString(R.string.pref_article_favorites)
        return key + matchId
    }

    /**
     * Same prefix-plus-id scheme, using the video prefix.
     */
    private fun getVideoKey(matchId: String): String {
        val key = appContext.getString(R.string.pref_video_favorites)
        return key + matchId
    }

    /**
     * Scans every stored preference. A key counts as a favourite when it starts with the player
     * prefix and its value is a Boolean, and the id is the key with the prefix text removed. Only
     * the type of the value is checked, not whether it is true; this class writes true for these
     * keys and deletes them on removal.
     */
    private fun fetchFavoritePlayers(): List<String> {
        val result = mutableListOf<String>()
        val key = appContext.getString(R.string.pref_player_favorites)
        val prefsMap = prefs.all
        for (storedKey in prefsMap.keys) {
            if (!storedKey.isNullOrBlank()) {
                if (storedKey.startsWith(key) && prefsMap[storedKey] is Boolean) {
                    result.add(storedKey.replace(key, ""))
                }
            }
        }
        return result
    }

    /**
     * Same prefix scan as fetchFavoritePlayers, over country keys.
     */
    private fun fetchFavoriteCountries(): List<String> {
        val result = mutableListOf<String>()
        val key = appContext.getString(R.string.pref_country_favorites)
        val prefsMap = prefs.all
        for (storedKey in prefsMap.keys) {
            if (!storedKey.isNullOrBlank()) {
                if (storedKey.startsWith(key) && prefsMap[storedKey] is Boolean) {
                    result.add(storedKey.replace(key, ""))
                }
            }
        }
        return result
    }

    /**
     * Same prefix scan, over match keys.
     */
    private fun fetchFavoriteMatches(): List<String> {
        val result = mutableListOf<String>()
        val key = appContext.getString(R.string.pref_match_favorites)
        val prefsMap = prefs.all
        for (storedKey in prefsMap.keys) {
            if (!storedKey.isNullOrBlank()) {
                if (storedKey.startsWith(key) && prefsMap[storedKey] is Boolean) {
                    result.add(storedKey.replace(key, ""))
                }
            }
        }
        return result
    }

    /**
     * Same prefix scan, over article keys.
     */
    private fun fetchFavoriteArticles(): List<String> {
        val result = mutableListOf<String>()
        val key = appContext.getString(R.string.pref_article_favorites)
        val prefsMap = prefs.all
        for (storedKey in prefsMap.keys) {
            if (!storedKey.isNullOrBlank()) {
                if (storedKey.startsWith(key) && prefsMap[storedKey] is Boolean) {
                    result.add(storedKey.replace(key, ""))
                }
            }
        }
        return result
    }

    /**
     * Same prefix scan, over video keys.
     */
    private fun fetchFavoriteVideos(): List<String> {
        val result = mutableListOf<String>()
        val key = appContext.getString(R.string.pref_video_favorites)
        val prefsMap = prefs.all
        for (storedKey in prefsMap.keys) {
            if (!storedKey.isNullOrBlank()) {
                if (storedKey?.startsWith(key) == true && prefsMap[storedKey] is Boolean) {
                    result.add(storedKey.replace(key, ""))
                }
            }
        }
        return result
    }

    /**
     * Only stages the write on the caller's editor, so a loop can set many keys and then commit
     * them all with one apply.
     */
    private fun addNoApplyPreferences(editor: SharedPreferences.Editor, key: String) {
        editor.putBoolean(key, true)
    }

    /**
     * Single-key write committed at once with apply, which writes to disk asynchronously.
     */
    private fun addApplyPreferences(key: String) {
        prefs.edit().putBoolean(key, true).apply()
    }

    /**
     * Staged removal on the caller's editor; it takes effect when the caller applies that editor.
     */
    private fun removeNoApplyPreferences(editor: SharedPreferences.Editor, key: String) {
        editor.remove(key)
    }

    /**
     * Single-key removal committed at once with apply.
     */
    private fun removeApplyPreferences(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Replaces the whole player list with the given ids, both in memory and in preferences, after
     * trimming it to the configured maximum.
     */
    private fun setFavoritePlayers(favoritePlayerIdsIn: List<String>) {
        Utils.log(TAG, "[setFavoritePlayers] saviing locals")
        var favoritePlayerIds = favoritePlayerIdsIn
        val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
        val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

        // Keeps the last maxFavoritesInt entries. With a limit of 3 and input [a, b, c, d, e],
        // subList(2, 5) keeps [c, d, e]. When the setting is absent or not numeric the limit is 0,
        // so any non-empty input is cut to an empty list.
        if (favoritePlayerIds.size > maxFavoritesInt) {
            favoritePlayerIds = favoritePlayerIds.subList(
                favoritePlayerIds.size - maxFavoritesInt, favoritePlayerIds.size
            )
        }
        // The old keys are deleted and the list cleared first, so ids missing from the new list do
        // not remain as stored favourites.
        removeAllFavoritePlayers()
        _favoritePlayers.addAll(favoritePlayerIds)
        favoritePlayers.postValue(_favoritePlayers)

        // One editor collects every new key and is applied once at the end.
        prefs.edit().apply {
            for (playerId in favoritePlayerIds) {
                val key = getPlayerKey(playerId)
                addNoApplyPreferences(this, key)
            }
        }.apply()
    }

    /**
     * Same trim, replace and persist steps as setFavoritePlayers, applied to countries.
     */
    private fun setFavoriteCountries(favoriteCountryIdsIn: List<String>) {
        Utils.log(TAG, "[setFavouriteCountries] saving locals")
        var favoriteCountryIds = favoriteCountryIdsIn
        val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
        val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

        if (favoriteCountryIds.size > maxFavoritesInt) {
            favoriteCountryIds = favoriteCountryIds.subList(
                favoriteCountryIds.size - maxFavoritesInt, favoriteCountryIds.size
            )
        }
        removeAllFavoriteCountries()
        _favoriteCountries.addAll(favoriteCountryIds)
        favoriteCountries.postValue(_favoriteCountries)

        prefs.edit().apply {
            for (countryId in favoriteCountryIds) {
                val key = getCountryKey(countryId)
                addNoApplyPreferences(this, key)
            }
        }.apply()
    }

    /**
     * Same trim, replace and persist steps as setFavoritePlayers, applied to matches.
     */
    private fun setFavoriteMatches(favoriteMatchIdsIn: List<String>) {
        var favoriteMatchIds = favoriteMatchIdsIn
        val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
        val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

        if (favoriteMatchIds.size > maxFavoritesInt) {
            favoriteMatchIds = favoriteMatchIds.subList(
                favoriteMatchIds.size - maxFavoritesInt, favoriteMatchIds.size
            )
        }
        removeAllFavoriteMatches()
        _favoriteMatches.addAll(favoriteMatchIds)
        favoriteMatches.postValue(_favoriteMatches)

        prefs.edit().apply {
            for (matchId in favoriteMatchIds) {
                val key = getMatchKey(matchId)
                addNoApplyPreferences(this, key)
            }
        }.apply()
    }

    /**
     * Same trim, replace and persist steps as setFavoritePlayers, applied to videos.
     */
    private fun setFavoriteVideos(favoriteVideoIdsIn: List<String>) {
        var favoriteVideoIds = favoriteVideoIdsIn
        val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
        val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

        if (favoriteVideoIds.size > maxFavoritesInt) {
            favoriteVideoIds = favoriteVideoIds.subList(
                favoriteVideoIds.size - maxFavoritesInt, favoriteVideoIds.size
            )
        }
        removeAllFavoriteVideos()
        _favoriteVideos.addAll(favoriteVideoIds)
        favoriteVideos.postValue(_favoriteVideos)

        prefs.edit().apply {
            for (videoId in favoriteVideoIds) {
                val key = getVideoKey(videoId)
                addNoApplyPreferences(this, key)
            }
        }.apply()
    }

    /**
     * Same trim, replace and persist steps as setFavoritePlayers, applied to articles.
     */
    private fun setFavoriteArticles(favoriteArticleIdsIn: List<String>) {
        var favoriteArticleIds = favoriteArticleIdsIn
        val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
        val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

        if (favoriteArticleIds.size > maxFavoritesInt) {
            favoriteArticleIds = favoriteArticleIds.subList(
                favoriteArticleIds.size - maxFavoritesInt, favoriteArticleIds.size
            )
        }
        removeAllFavoriteArticles()
        _favoriteArticles.addAll(favoriteArticleIds)
        favoriteArticles.postValue(_favoriteArticles)

        prefs.edit().apply {
            for (matchId in favoriteArticleIds) {
                val key = getArticleKey(matchId)
                addNoApplyPreferences(this, key)
            }
        }.apply()
    }

    /**
     * Returns true once the player list has reached the configured limit; with a limit of 10 and
     * 10 players it returns true. Only the player list is counted, and addFavoriteCountry uses
     * this same check. A limit of 0 (setting missing) makes it always true, and any exception
     * gives false.
     */
    private fun checkMaxFavorites(): Boolean {
        try {
            val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
            val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0

            return (_favoritePlayers.size >= maxFavoritesInt)
        } catch (e: Exception) { }
        return false
    }

    /**
     * Answers whether adding newFavs more items would reach the shared limit, counting countries
     * and players together. With a limit of 10, 3 countries, 5 players and newFavs of 2, the sum 3
     * + 5 + 2 = 10 meets it, so the result is true.
     */
    fun checkCountriesMaxFavoritesPreview(newFavs: Int): Boolean {
        try {
            val maxFavorites: String? = coreSettings.getSetting("int_max_favorites")
            val maxFavoritesInt = maxFavorites?.toIntOrNull() ?: 0


            return (_favoriteCountries.size + _favoritePlayers.size + newFavs >= maxFavoritesInt)
        } catch (e: Exception) { }
        return false
    }

    /**
     * Answers from the in-memory player list; null or blank ids are never favourites.
     */
    fun isFavorite(playerId: String?): Boolean {
        return !playerId.isNullOrBlank() && _favoritePlayers.contains(playerId)
    }

    /**
     * Unlike the other checks, this reads the stored preference rather than the in-memory list;
     * both give the same answer while the list and the preferences agree.
     */
    fun isFavoriteCountry(id: String?): Boolean {
        if (!id.isNullOrBlank()) {
            val key = getCountryKey(id)
            return prefs.getBoolean(key, false)
        }
        return false
    }

    fun isFavoriteMatch(matchId: String?): Boolean {
        return !matchId.isNullOrBlank() && _favoriteMatches.contains(matchId)
    }

    /**
     * A single content id is looked up in both the article and video lists, so either kind counts.
     */
    fun isFavoriteContent(cmsId: String?): Boolean {
        return !cmsId.isNullOrBlank() && (_favoriteArticles.contains(cmsId) ||
                _favoriteVideos.contains(cmsId))
    }

    /**
     * With maxCheck false the limit is skipped. Nothing checks for duplicates: an id already in
     * the list is appended again and its preference key is simply rewritten.
     */
    fun addFavoritePlayer(context: Context, playerId: String?, maxCheck: Boolean) {
        if (!playerId.isNullOrBlank()) {
            if (!maxCheck || !checkMaxFavorites()) {
                _favoritePlayers.add(playerId)
                favoritePlayers.postValue(_favoritePlayers)
                val key = getPlayerKey(playerId)
                addApplyPreferences(key)

                // The live list itself is passed, so the delayed push sends whatever the list
                // holds when the wait ends.
                updateServerFavorites(players = _favoritePlayers)
            } else {
                showMaxFavoritesDialog(context)
                // Sets the has-set-favorites flag even though nothing was added on this path.
                prefs.edit().putBoolean(appContext.getString(R.string.pref_has_set_favorites), true).apply()
            }
        }
    }

    /**
     * Same flow as addFavoritePlayer. The limit check counts players only, and no flag is written
     * when the add is refused.
     */
    fun addFavoriteCountry(context: Context, countryId: String?, maxCheck: Boolean) {
        if (!countryId.isNullOrBlank()) {
            if (!maxCheck || !checkMaxFavorites()) {
                _favoriteCountries.add(countryId)
                favoriteCountries.postValue(_favoriteCountries)
                val key = getCountryKey(countryId)
                addApplyPreferences(key)

                updateServerFavorites(countries = _favoriteCountries)
            } else {
                showMaxFavoritesDialog(context)
            }
        }
    }

    /**
     * Match, article and video adds apply no limit and no duplicate check.
     */
    fun addFavoriteMatch(matchId: String?) {
        if (!matchId.isNullOrBlank()) {
            _favoriteMatches.add(matchId)
            favoriteMatches.postValue(_favoriteMatches)
            val key = getMatchKey(matchId)
            addApplyPreferences(key)
            updateServerFavorites(matches = _favoriteMatches)
        }
    }

    fun addFavoriteArticle(cmsId: String?) {
        if (!cmsId.isNullOrBlank()) {
            _favoriteArticles.add(cmsId)
            favoriteArticles.postValue(_favoriteArticles)
            val key = getArticleKey(cmsId)
            addApplyPreferences(key)

            updateServerFavorites(articles = _favoriteArticles)
        }
    }

    fun addFavoriteVideo(cmsId: String?) {
        if (!cmsId.isNullOrBlank()) {
            _favoriteVideos.add(cmsId)
            favoriteVideos.postValue(_favoriteVideos)
            val key = getVideoKey(cmsId)
            addApplyPreferences(key)
            updateServerFavorites(videos = _favoriteVideos)
        }
    }

    /**
     * Removes only the first occurrence of the id. This is the one removal that uses setValue
     * instead of postValue, and LiveData requires setValue to be called on the main thread.
     */
    fun removeFavoritePlayer(playerId: String?) {
        if (!playerId.isNullOrBlank()) { // remove from favorites
            _favoritePlayers.remove(playerId)
            favoritePlayers.value = _favoritePlayers
            val key = getPlayerKey(playerId)
            removeApplyPreferences(key)
            updateServerFavorites(players = _favoritePlayers)
        }
    }

    /**
     * Same steps as removeFavoritePlayer, but it posts the new value, so it can be called from any
     * thread.
     */
    fun removeFavoriteCountry(countryId: String?) {
        if (!countryId.isNullOrBlank()) { // remove from favorites
            _favoriteCountries.remove(countryId)
            favoriteCountries.postValue(_favoriteCountries)
            val key = getCountryKey(countryId)
            removeApplyPreferences(key)
            updateServerFavorites(countries = _favoriteCountries)
        }
    }

    fun removeFavoriteMatch(matchId: String?) {
        if (!matchId.isNullOrBlank()) { // remove from favorites
            _favoriteMatches.remove(matchId)
            favoriteMatches.postValue(_favoriteMatches)
            val key = getMatchKey(matchId)
            removeApplyPreferences(key)
            updateServerFavorites(matches = _favoriteMatches)
        }
    }

    fun removeFavoriteArticle(cmsId: String?) {
        if (!cmsId.isNullOrBlank()) { // remove from favorites
            _favoriteArticles.remove(cmsId)
            favoriteArticles.postValue(_favoriteArticles)
            val key = getArticleKey(cmsId)
            removeApplyPreferences(key)
            updateServerFavorites(articles = _favoriteArticles)
        }
    }

    fun removeFavoriteVideo(cmsId: String?) {
        if (!cmsId.isNullOrBlank()) { // remove from favorites
            _favoriteVideos.remove(cmsId)
            favoriteVideos.postValue(_favoriteVideos)
            val key = getVideoKey(cmsId)
            removeApplyPreferences(key)
            updateServerFavorites(videos = _favoriteVideos)
        }
    }

    /**
     * The keys must be removed before the list is cleared, because the keys are built from the
     * list contents; clearing first would delete nothing. This method does not notify the server
     * itself.
     */
    private fun removeAllFavoritePlayers() {
        prefs.edit().apply {
            for (playerId in _favoritePlayers) {
                val key = getPlayerKey(playerId)
                removeNoApplyPreferences(this, key)
            }
        }.apply()
        _favoritePlayers.clear()
        favoritePlayers.postValue(_favoritePlayers)
    }

    /**
     * Public, unlike the other bulk removals. Like them, it does not call updateServerFavorites,
     * so callers that want the server updated must do that themselves.
     */
    fun removeAllFavoriteCountries() {
        prefs.edit().apply {
            for (countryId in _favoriteCountries) {
                val key = getCountryKey(countryId)
                removeNoApplyPreferences(this, key)
            }
        }.apply()
        _favoriteCountries.clear()
        favoriteCountries.postValue(_favoriteCountries)
    }

    private fun removeAllFavoriteMatches() {
        prefs.edit().apply {
            for (matchId in _favoriteMatches) {
                val key = getMatchKey(matchId)
                removeNoApplyPreferences(this, key)
            }
        }.apply()
        _favoriteMatches.clear()
        favoriteMatches.postValue(_favoriteMatches)
    }

    private fun removeAllFavoriteArticles() {
        prefs.edit().apply {
            for (matchId in _favoriteArticles) {
                val key = getArticleKey(matchId)
                removeNoApplyPreferences(this, key)
            }
        }.apply()
        _favoriteArticles.clear()
        favoriteArticles.postValue(_favoriteArticles)
    }

    private fun removeAllFavoriteVideos() {
        prefs.edit().apply {
            for (matchId in _favoriteVideos) {
                val key = getVideoKey(matchId)
                removeNoApplyPreferences(this, key)
            }
        }.apply()
        _favoriteVideos.clear()
        favoriteVideos.postValue(_favoriteVideos)
    }

    fun hasPlayerFavorites(): Boolean {
        return _favoritePlayers.isNotEmpty()
    }

    /**
     * True when either the article list or the video list has an entry.
     */
    fun hasContentFavorites(): Boolean {
        return !(_favoriteArticles.isEmpty() && _favoriteVideos.isEmpty())
    }

    fun hasMatchesFavorites(): Boolean {
        return _favoriteMatches.isNotEmpty()
    }

    /**
     * Both lists are passed in one call after they are emptied, so the next push sends empty
     * player and country lists to the server.
     */
    fun removePlayersAndCountries() {
        removeAllFavoritePlayers()
        removeAllFavoriteCountries()
        updateServerFavorites(players = _favoritePlayers, countries = _favoriteCountries)
    }

    /*************************************************
     * Synchronization Methods
     *************************************************/

    private var job: Job? = null
    /**
     * Each pending field holds the latest list for one category across debounced calls. If
     * addFavoriteCountry and then addFavoritePlayer run within one wait, the second call has a
     * null countries argument and falls back to pendingCountries, so a single request carries
     * both.
     */
    private var pendingPlayers: List<String>? = null
    private var pendingCountries: List<String>? = null
    private var pendingArticles: List<String>? = null
    private var pendingMatches: List<String>? = null
    private var pendingVideos: List<String>? = null
    /**
     * Debounced push to the server. Each call cancels the push started by the previous call and
     * schedules a new one with the merged lists, so a burst of edits produces one request after
     * the last of them.
     */
    private fun updateServerFavorites(
        players: List<String>? = null,
        countries: List<String>? = null,
        articles: List<String>? = null,
        matches: List<String>? = null,
        videos: List<String>? = null
    ) {
        // Exception handler attached to the launched push; it only logs.
        val handler = CoroutineExceptionHandler { _, exception ->
            Utils.log(TAG, "favplayers [updateServerFavorites] caught $exception")
        }

        // The also block stores the chosen list back into the pending field, so a later call that
        // omits this category still pushes it.
        val pushPlayers = (players ?: pendingPlayers).also { pendingPlayers = it }
        val pushCountries = (countries ?: pendingCountries).also { pendingCountries = it }
        val pushArticles = (articles ?: pendingArticles).also { pendingArticles = it }
        val pushMatches = (matches ?: pendingMatches).also { pendingMatches = it }
        val pushVideos = (videos ?: pendingVideos).also { pendingVideos = it }
        // Cancels the child work of the previous push, interrupting its delay before it sends
        // anything; the new push is launched straight after.
        job?.cancelChildren()
        job = applicationScope.launch(handler) {
            withContext(Dispatchers.Default) {
                try {
                    Utils.log(TAG, "favplayers [updateServerFavorites] start")
                    // The wait is given in seconds; a setting of "5" becomes delay(5000). When the
                    // setting is missing or not numeric the interval is 0 and the push goes out
                    // without waiting.
                    val interval = coreSettings.getSetting("int_interval_update_gigya")?.toIntOrNull() ?: 0

                    readyToSyncPrefs = false
                    delay(interval.toLong() * 1000)
                    pushToServer(players = pushPlayers, countries = pushCountries, articles = pushArticles, matches = pushMatches, videos = pushVideos)
                    // The pending lists are cleared once pushToServer returns, whether or not the
                    // server reported an error, because pushToServer only logs failures.
                    pendingPlayers = null
                    pendingCountries = null
                    pendingArticles = null
                    pendingMatches = null
                    pendingVideos = null
                    readyToSyncPrefs = true

                    Utils.log(TAG, "favplayers [updateServerFavorites] end")
                } catch (e: CancellationException) {
                    // If job already refers to a newer push that is still active, the flag stays
                    // false, so syncUserData keeps skipping until that newer push completes.
                    if (job?.isActive != true) readyToSyncPrefs = true
                    Utils.log(TAG, "favplayers [updateServerFavorites] canceled")
                }
            }
        }
    }

    /**
     * Posts to the main looper, so callers on background threads can request the dialog.
     */
    fun showMaxFavoritesDialog(context: Context) {
        Handler(Looper.getMainLooper()).post {
            getMaxFavoritesDialog(context).show()
        }
    }

    /**
     * The message setting's "%d" is replaced with the limit, which defaults to "0"; a format of
     * "You can have %d favourites" with a limit of "10" reads "You can have 10 favourites".
     */
    private fun getMaxFavoritesDialog(context: Context): AlertDialog {
        val maxFavoritesSetting: String? =
            coreSettings.getSetting("int_max_favorites", "0")
        val maxFavoritesText: String? =
            coreSettings.getSetting("format_message_max_favorites")

        return AlertDialogUtils.getAlertDialog(
            context = context,
            title = null,
            text = maxFavoritesText?.replace("%d", maxFavoritesSetting.toString()),
            positiveTitle = context.getString(R.string.msg_max_favs_dlg_close_button)
        )
    }

    /**
     * Returns true exactly once after the flag is absent and stores false right away; it returns
     * false on later calls until removeLogin deletes the key.
     */
    private fun registerLogin(): Boolean {
        val key = appContext.getString(R.string.pref_gigya_first_run)
        val result = prefs.getBoolean(key, true)
        if (result) {
            prefs.edit().putBoolean(key, false).apply()
        }
        Utils.log(TAG, "[registerLogin] isFirstRun=$result")
        return result
    }

    /**
     * Deleting the key makes the next syncUserData treat the account as a first login again.
     */
    private fun removeLogin() {
        Utils.log(TAG, "[removeLogin]")
        val key = appContext.getString(R.string.pref_gigya_first_run)
        prefs.edit().remove(key).apply()
    }

    /**
     * Sends a stop request only when SyncUserPreferencesService reports that it is running.
     */
    private fun stopSyncService() {
        if (SyncUserPreferencesService.isRunning()) {
            Utils.log(TAG, "[stopSyncService]")
            val intent = Intent(appContext, SyncUserPreferencesService::class.java)
            appContext.stopService(intent)
        }
    }

    /**
     * Clears only players and countries, scheduling a server push of the empty lists; matches,
     * articles and videos stay. It then refreshes the push-notification player list, stops the
     * sync service and resets the first-login flag.
     */
    fun clearUser() {
        Utils.log(TAG, "[clearFavorites]")
        removePlayersAndCountries()
        pushNotificationManager.updateFavoritePlayers()
        stopSyncService()
        removeLogin()
    }

    /**
     * Reconciles articles, matches and videos with the server's saved content. A non-null local
     * result replaces that local list, and all non-null remote results are gathered into a
     * SavedContent to send back; null means there is nothing to send.
     */
    private fun processSavedContent(content: SavedContent?,
                                    localOverride: Boolean): SavedContent? {
        Utils.log(TAG, "[processUserData] videos=${content?.videos?.size} " +
                "matches=${content?.matches?.size} articles=${content?.articles?.size}")

        // articles processing
        val articlesUpdate = processData(_favoriteArticles, content?.articles, localOverride)
        articlesUpdate.local?.let { actualLocal ->
            setFavoriteArticles(actualLocal)
        }

        // matches processing
        val matchesUpdate = processData(_favoriteMatches, content?.matches, localOverride)
        matchesUpdate.local?.let { actualLocal ->
            setFavoriteMatches(actualLocal)
        }

        // videos processing
        val videosUpdate = processData(_favoriteVideos, content?.videos, localOverride)
        videosUpdate.local?.let { actualLocal ->
            setFavoriteVideos(actualLocal)
        }

        // compose response
        var result: SavedContent? = null
        // A SavedContent is built only when at least one category has something to send;
        // categories with nothing to send stay null inside it.
        if (articlesUpdate.remote != null || matchesUpdate.remote != null ||
            videosUpdate.remote != null) {
            Utils.log(TAG, "[processSavedContent] there is a remote update")
            result = SavedContent(
                articles = articlesUpdate.remote,
                matches = matchesUpdate.remote,
                videos = videosUpdate.remote)
        }
        return result
    }

    /**
     * Same reconciliation as processSavedContent for countries and players. The incoming events
     * are copied into the reply unchanged, and push notifications are refreshed whether or not
     * anything changed.
     */
    private fun processFavourites(favourites: UserFavourites?,
                                  localOverride: Boolean): UserFavourites? {
        Utils.log(TAG, "[processFavourites]" +
                " players=${favourites?.players?.size} countries=${favourites?.countries?.size} ")

        // countries processing
        val countriesUpdate = processData(_favoriteCountries, favourites?.countries, localOverride)
        countriesUpdate.local?.let { actualLocal ->
            setFavoriteCountries(actualLocal)
        }

        // players processing
        val playersUpdate = processData(_favoritePlayers, favourites?.players, localOverride)
        playersUpdate.local?.let { actualLocal ->
            setFavoritePlayers(actualLocal)
        }

        pushNotificationManager.updateFavoritePlayers()

        // compose response
        var result: UserFavourites? = null
        if (countriesUpdate.remote != null || playersUpdate.remote != null) {
            Utils.log(TAG, "[processFavourites] there is a remote update")
            result = UserFavourites(
                countries = countriesUpdate.remote,
                events = favourites?.events,
                players = playersUpdate.remote
            )
        }
        return result
    }

    /**
     * Only the fields present on the server change local settings. Each one becomes true only when
     * it equals the matching resource string, and any other value stores false. All writes go out
     * in one apply.
     */
    private fun processPreferences(preferences: UserPreferences?) {
        Utils.log(TAG, "[processPreferences]")
        val editor = prefs.edit()

        preferences?.temperature?.let { temperature ->
            val gigyaCelcius = temperature == appContext.getString(R.string.gigya_temperature_celcius_true)
            editor.putBoolean(appContext.getString(R.string.pref_temp_units), gigyaCelcius)
        }
        preferences?.speed?.let { speed ->
            val gigyaImperial = speed == appContext.getString(R.string.gigya_units_speed_imperial_true)
            editor.putBoolean(appContext.getString(R.string.pref_miles_units), gigyaImperial)
        }
        preferences?.localTime?.let { localTime ->
            val gigyaLocalTime = localTime == appContext.getString(R.string.gigya_time_local_true)
            editor.putBoolean(appContext.getString(R.string.pref_local_time), gigyaLocalTime)
        }

        editor.apply()
    }

    /**
     * Runs favourites, then saved content, then optional display settings, and finally sends one
     * combined update. Returns early when the account has no user preferences.
     */
    private suspend fun processUserData(account: UserAccount?, localOverride: Boolean) {
        if (account?.data?.userPreferences == null) {
            return // nothing to do
        }

        // process favourites
        val favouritesIn = account.data?.userPreferences?.favourites
        val favouritesOut = processFavourites(favouritesIn, localOverride)

        // process saved content
        val savedContentIn = account.data?.userPreferences?.savedContent
        val savedContentOut = processSavedContent(savedContentIn, localOverride)

        Utils.log(TAG, "[processUserData]" +
                " players=${favouritesOut?.players?.size} countries=${favouritesOut?.countries?.size}")
        Utils.log(TAG, "[processUserData]" +
                " videos=${savedContentOut?.videos?.size} " +
                "matches=${savedContentOut?.matches} " +
                "articles=${savedContentOut?.articles?.size}")

        // The flag defaults to true, so server display settings are applied unless the user has
        // turned this off.
        if (prefs.getBoolean(appContext.getString(R.string.pref_use_gigya_preferences), true)) {
            processPreferences(account.data?.userPreferences)
        }

        // see if there is something to push
        if (favouritesOut != null || savedContentOut != null) {
            // push to the server
            val preferencesOut = UserPreferences(
                favourites = favouritesOut,
                savedContent = savedContentOut)

            // Errors are logged, not thrown, so sync continues without retrying.
            val apiResponse = registrationManager.saveFavourites(preferencesOut)
            if (apiResponse.isErrorOrNull()) {
                Utils.log(TAG, "[processUserData] error ${apiResponse.message} : ${apiResponse.errorMessage}")
            } else {
                Utils.log(TAG, "[processUserData] success")
            }
        }
    }

    /**
     * Sends the full given lists in one request; categories passed as null go out as null.
     * Failures are logged, not thrown.
     */
    suspend fun pushToServer(
        players: List<String>?,
        countries: List<String>?,
        articles: List<String>?,
        matches: List<String>?,
        videos: List<String>?
    ) {
        Utils.log(TAG, "favplayers [pushToServer]" +
                " localPlayerSize=${players?.size}" +
                " localArticlesSize=${articles?.size}" +
                " localMatchesSize=${matches?.size}" +
                " localVideosSize=${videos?.size}")

        val favourites = UserFavourites(
            countries = countries,
            players = players
        )

        val savedContent = SavedContent(
            articles = articles,
            matches = matches,
            videos = videos
        )

        // userPreferences have favourites and favoritesContent
        val userPreferences = UserPreferences(
            favourites = favourites,
            savedContent = savedContent
        )

        val apiResponse = registrationManager.saveFavourites(userPreferences)
        if (apiResponse.isErrorOrNull()) {
            Utils.log(TAG, "favplayers [pushToServer] error: ${apiResponse.message} : ${apiResponse.errorMessage}")
        } else {
            Utils.log(TAG, "favplayers [pushToServer] successful")
        }
    }

    /**
     * local is the list to install on the device (null means leave it unchanged); remote is the
     * list to send to the server (null means send nothing).
     */
    class FavoritesUpdate(val local: List<String>? = null, val remote: List<String>? = null)

    /**
     * Decides how one category is reconciled. When both sides are empty, nothing happens. When
     * only the server has items, they become local. When only the device has items, localOverride
     * makes local equal remotes, and otherwise the local items are sent. Equal members on both
     * sides also mean nothing happens. Any other difference is settled by localOverride.
     */
    private fun processData(locals: List<String>?,
                    remotes: List<String>?, localOverride: Boolean) : FavoritesUpdate {
        if (locals.isNullOrEmpty() && remotes.isNullOrEmpty()) {
            Utils.log(TAG, "[processData] 0. No locals, no remotes")
            return FavoritesUpdate()
        }

        if (locals.isNullOrEmpty() && !remotes.isNullOrEmpty()) {
            Utils.log(TAG, "[processData] 1. No locals, only remotes")
            return FavoritesUpdate(remotes) // process remote data
        }

        if (!locals.isNullOrEmpty() && remotes.isNullOrEmpty()) {
            Utils.log(TAG, "[processData] 2. Only locals, no remotes")
            if (localOverride) {
                // remotes is null or empty on this branch: null leaves the local list untouched,
                // while an empty list makes the caller clear it.
                return FavoritesUpdate(remotes)
            } else {
                return FavoritesUpdate(remote = locals)
            }
        }

        /**
         * The difference is taken one way only; with equal sizes and no repeated ids an empty
         * difference means the same members, so [a, b] against [b, a] needs no update.
         */
        if (locals?.size == remotes?.size) {
            val difference = (locals?.toHashSet() ?: mutableSetOf()).apply {
                // remotes is non-empty here, because the three earlier branches cover every case
                // where either side is empty.
                this.removeAll(remotes!!)
            }

            // they both have exactly the same stuff
            if (difference.isEmpty()) {
                // no need to process
                Utils.log(TAG, "[processData] 3. No difference")
                return FavoritesUpdate()
            }
        }

        /**
         * With localOverride the server list replaces the local one. Otherwise both sides receive
         * the union: locals [a, b] and remotes [b, c] give {a, b, c}, in the set's order.
         */
        if (localOverride) {
            return FavoritesUpdate(remotes)
        } else {
            val combined = (locals?.toHashSet() ?: mutableSetOf()).apply {
                this.addAll(remotes!!) }
            val result = combined.toList()

            Utils.log(TAG, "[processData] 4. Merge")
            return FavoritesUpdate(result, result)
        }
    }

    /**
     * Does nothing while a debounced push is waiting or running. On the first login after the flag
     * is reset, it merges local and server lists both ways; on later logins the server lists
     * replace local ones that differ.
     */
    suspend fun syncUserData() {
        Utils.log(TAG, "favplayers [syncUserData] readyToSyncPrefs=$readyToSyncPrefs")
        if (!readyToSyncPrefs) {
            return
        }

        // get last logged in user
        val apiResponse = registrationManager.getLoggedUser()
        // A response that is neither a success nor an error also ends the sync, with nothing
        // logged.
        if (!apiResponse.isSuccess()) {
            if (apiResponse.isError()) {
                Utils.log(TAG, "${apiResponse.message} : ${apiResponse.errorMessage}")
            }
            return // nothing to do
        }

        // if it's the first time logged
        if (registerLogin()) {
            processUserData(account = apiResponse.data, localOverride = false)
        } else {
            // process local remote pairs editing preferences
            // and selections as appropriate
            processUserData(account = apiResponse.data, localOverride = true)
        }
    }
}
