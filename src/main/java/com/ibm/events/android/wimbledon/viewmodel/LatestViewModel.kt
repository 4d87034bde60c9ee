/*
 * Exposes favorite articles, videos and players to the UI by passing every call straight to the
 * injected FavoritesManager, holding no favorite list of its own. The two LiveData fields are
 * taken from the manager at construction, so observers see the manager's updates.
 */
package com.ibm.events.android.wimbledon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ibm.events.android.wimbledon.managers.FavoritesManager

import javax.inject.Inject

class LatestViewModel @Inject constructor(
    private val favoritesManager: FavoritesManager
    ): ViewModel() {
    private val TAG = LatestViewModel::class.java.simpleName

    /**
     * Being a var, reassigning this field would stop it mirroring the manager's LiveData.
     */
    var favoriteArticleIds: MutableLiveData<List<String>> = favoritesManager.favoriteArticles
    var favoriteVideoIds: MutableLiveData<List<String>> = favoritesManager.favoriteVideos

    fun addFavoriteArticle(cmsId: String) {
        return favoritesManager.addFavoriteArticle(cmsId)
    }

    fun addFavoriteVideo(cmsId: String) {
        return favoritesManager.addFavoriteVideo(cmsId)
    }

    fun isFavoriteContent(cmsId: String): Boolean {
        return favoritesManager.isFavoriteContent(cmsId)
    }

    fun removeFavoriteArticle(cmsId: String) {
        return favoritesManager.removeFavoriteArticle(cmsId)
    }

    fun removeFavoriteVideo(cmsId: String) {
        return favoritesManager.removeFavoriteVideo(cmsId)
    }

    /**
     * Returns the manager's cached player list as a plain List, so callers get no change
     * notifications.
     */
    fun getFavoritePlayersCache(): List<String> {
        return favoritesManager.favoritePlayersCache
    }
}
