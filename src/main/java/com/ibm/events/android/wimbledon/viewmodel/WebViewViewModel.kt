/*
 * Backs a web view screen with three jobs. It loads a video item from the related-content feed
 * and, when the item is marked for Brightcove, fills in its HLS stream before publishing the
 * result through videoItem. It builds a player catch-up URL with favourite players filled in, but
 * only when the registration manager's feature config enables it. The remaining methods pass
 * favourite and user-refresh calls straight to the managers.
 */
package com.ibm.events.android.wimbledon.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.di.AssistedSavedStateViewModelFactory
import com.ibm.events.android.core.feed.json.VideoContentItem
import com.ibm.events.android.core.repository.RelatedContentRepository
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.wimbledon.managers.FavoritesManager
import com.ibm.events.android.wimbledon.managers.RegistrationManager
import com.ibm.events.android.wimbledon.model.CatchupConfig
import com.ibm.events.android.wimbledon.model.FeatureConfig
import com.ibm.events.android.wimbledon.repositories.TicketsRepository
import com.ibm.events.android.wimbledon.repositories.VideoRepository
import com.ibm.events.android.wimbledon.services.BrightcoveItem
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch

class WebViewViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val coreSettings: CoreSettings,
    private val videoRepository: VideoRepository,
    private val relatedContentRepository: RelatedContentRepository,
    private val registrationManager: RegistrationManager,
    private val favoritesManager: FavoritesManager,
    private val ticketsRepository: TicketsRepository
) : ViewModel() {

    private val TAG: String = WebViewViewModel::class.java.simpleName

    /**
     * Written on the main thread from viewModelScope. A failed or mismatched lookup still posts
     * success, with null data, because the safe cast yields null.
     */
    val videoItem = MutableLiveData<Resource<VideoContentItem>>()


    /**
     * Only its current value is read, never observed, so a config not yet loaded counts as
     * disabled.
     */
    private val featureConfig: LiveData<FeatureConfig?> = registrationManager.featureConfig


    fun getVideoItem(contentId: String?) {
        viewModelScope.launch {

            val contentUrl = coreSettings.getSetting("url_related_content")
            val data = relatedContentRepository.getVideo(contentUrl, contentId).data as? VideoContentItem
            // Only the exact marker string triggers the Brightcove lookup. Any other item,
            // including null, is wrapped in success unchanged.
            videoItem.value = if (data?.media?.src == "brightcoveVideoSync")
                fetchFromBrightCove(data)
            else
                Resource.success(data)

        }
    }

    // Picks the first HTTPS HLS source from Brightcove as the item's m3u8 stream
    private suspend fun fetchFromBrightCove(item: VideoContentItem): Resource<VideoContentItem> {
        val brightcoveItem = videoRepository.getBrightcoveURL(item.cmsId)
        // The item is mutated in place. If no source matches, m3u8 becomes null and the result is
        // still success.
        return if (brightcoveItem.isNotNull()) {
            item.media?.m3u8 =
                (brightcoveItem.data as? BrightcoveItem)?.sources?.firstOrNull { it.type == "application/x-mpegURL" && it.src?.contains("https", true) == true }?.src
            Resource.success(item)
        } else
            Resource.error("We couldn't find the video you're looking for. Please try again later.")
    }

    fun getCatchupFullUrl(): String? {
        // Both a null config and a false flag fall through to return null.
        if (featureConfig.value?.playerCatchupEnabled == true) {
            val rawJsonUrl = coreSettings.getSetting("playerCatchup")
            val config = CatchupConfig.parse(rawJsonUrl)
            val favorites = favoritesManager.favoritePlayersCache
            // For example, favourites ["a", "b"] turn "{favourites}" into "a,b". With no
            // favourites, the template comes back with the placeholder still in it.
            return if (favorites.isNotEmpty()) {
                config?.fullUrl?.replace("{favourites}", favorites.joinToString(","))
            } else {
                config?.fullUrl
            }
        }
        return null
    }


    fun refreshUser() {
        // The returned user is discarded here, and the call is cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            registrationManager.getLoggedUser()
        }
    }

    fun addFavoriteArticle(cmsId: String?) {
        favoritesManager.addFavoriteArticle(cmsId)
    }

    fun removeFavoriteArticle(cmsId: String?) {
        favoritesManager.removeFavoriteArticle(cmsId)
    }

    fun addFavoritePlayer(context: Context, playerId: String?, server: Boolean) {
        favoritesManager.addFavoritePlayer(context, playerId, server)
    }

    fun removeFavoritePlayer(playerId: String?, server: Boolean) {
        favoritesManager.removeFavoritePlayer(playerId)
    }

    fun addFavoriteMatch(matchId: String?) {
        favoritesManager.addFavoriteMatch(matchId)
    }

    fun removeFavoriteMatch(matchId: String?) {
        favoritesManager.removeFavoriteMatch(matchId)
    }

    /**
     * The assisted-injection library supplies the implementation, injecting every other dependency
     * so callers pass only the SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<WebViewViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): WebViewViewModel
    }

}
