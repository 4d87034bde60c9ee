/*
 * Supports a player detail screen by building a profile URL from the saved player id, a settings
 * template and the cached favourite players, and by exposing completed matches, paged matches and
 * a playable video item as LiveData. Video lookups run in viewModelScope. An item that already has
 * an m3u8 is used as is. Otherwise it is resolved through related content and, for
 * Brightcove-synced media, a Brightcove source lookup.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.repository.RelatedContentRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchItem
import com.ibm.events.android.tennis.shared.feed.json.MatchItem
import com.ibm.events.android.tennis.shared.repository.MatchesRepository
import com.ibm.events.android.tennis.shared.repository.PlayerRepository
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch

class PlayerDetailViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val coreSettings: CoreSettings,
    private val relatedContentRepository: RelatedContentRepository,
    private val videoRepository: VideoRepository,
    private val playerRepository: PlayerRepository,
    private val matchesRepository: MatchesRepository,
    private val favoritesManager: FavoritesManager
) : ViewModel() {

    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<PlayerDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PlayerDetailViewModel
    }

    private val TAG = PlayerDetailViewModel::class.java.simpleName

    /**
     * Recomputes only when "player_id" or the settings emit, reading favourites at that moment.
     * For example, the template ".../%s?f={favourites}" with id "A1" and favourites [x, y] gives
     * ".../A1?f=x,y". A missing or invalid result becomes null.
     */
    val playerUrl = savedStateHandle.getLiveData<String>("player_id").switchMap { playerId ->
        coreSettings.settings.map {
            it["url_playerProfile"]
        }.switchMap {
            val favPlayers = favoritesManager.favoritePlayersCache
            val url = it?.replace("%s", playerId)
                ?.replace("{favourites}", favPlayers.joinToString(","))
            if (URLUtil.isValidUrl(url)) MutableLiveData(url) else MutableLiveData(null)
        }
    }


    val paginatedMatches = MutableLiveData<List<List<MatchItem>>>()

    val videoItem = MutableLiveData<Resource<ContentItem>>()

    val completedMatches = MutableLiveData<List<CompletedMatchItem>>()

    /**
     * Looks up Brightcove sources by cmsId and writes the first HLS source whose src contains
     * "https" (any case) into the passed item's media.m3u8. If no source matches, m3u8 is set to
     * null and the result is still success. If media is null, nothing is written.
     */
    private suspend fun fetchFromBrightCove(data: ContentItem): Resource<ContentItem> {
        val response = videoRepository.getBrightcoveURL(data.cmsId)
        if (response.isNotNull()) {
            // Use the HTTPS HLS source as the stream URL
            data.media?.m3u8 = response.data?.sources?.find {
                it.type == "application/x-mpegURL" && (it.src?.contains("https", true) == true)
            }?.src
            return Resource.success(data)
        } else return Resource.error("We couldn't find the video you're looking for. Please try again later.")
    }

    /**
     * Brightcove-synced items go straight to Brightcove. Others are fetched from related content
     * by contentId, and that result goes on to Brightcove only if it has no m3u8 and is itself
     * Brightcove-synced. Otherwise the response is returned as is, errors included.
     */
    private suspend fun fetchVideoItem(data: ContentItem): Resource<ContentItem> {
        if (data.media?.src == "brightcoveVideoSync") {
            return fetchFromBrightCove(data)
        } else {
            val relatedURL = coreSettings.getSetting("url_related_content")
            val response = relatedContentRepository.getRelatedContent(relatedURL, data.contentId)
            if (response.data?.media?.m3u8.isNullOrBlank() && response.data?.media?.src == "brightcoveVideoSync") {
                return fetchFromBrightCove(response.data!!)
            } else return response
        }
    }

    /**
     * Always passes true as the third argument, which PowerRankingsViewModel leaves to its caller.
     */
    fun addFavoritePlayer(localContext: Context, playerId: String) {
        favoritesManager.addFavoritePlayer(localContext, playerId, true)
    }

    /**
     * Each call starts its own coroutine, so the call that finishes last sets completedMatches.
     */
    fun loadCompletedMatches(playerId: String?) {
        viewModelScope.launch {
            val matches = matchesRepository.getCompletedMatches(playerId)
            Utils.log(TAG, "[loadCompletedMatches] $playerId matches: ${matches.size}")
            completedMatches.value = matches
        }
    }

    fun removeFavoritePlayer(playerId: String) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    fun setPaginatedMatches(matches: List<List<MatchItem>>) {
        paginatedMatches.value = matches
    }

    fun getPlayerId(): String? = savedStateHandle.get<String>("player_id")

    /**
     * Makes no network call when m3u8 is already non-blank. The result is set on the main thread,
     * because viewModelScope runs on the main dispatcher.
     */
    fun getVideoItem(item: ContentItem) {
        viewModelScope.launch {
            val videoItem = if (item.media?.m3u8.isNullOrBlank()) {
                fetchVideoItem(item)
            } else {
                Resource.success(item)
            }
            this@PlayerDetailViewModel.videoItem.value = videoItem
        }
    }
}
