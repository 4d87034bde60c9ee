/*
 * Fetches related content through RelatedContentService, keyed by player, by single content id or
 * by photo tags, and reads the endpoint values from CoreSettings by key. The LiveData methods wrap
 * a suspend service call in asApiResponse so that NetworkBoundResource can consume it. Each
 * returned resource keeps its fetched result in its own field instead of a database. The remaining
 * suspend methods pass their arguments straight to the service and return its Resource unchanged.
 */
package com.ibm.events.android.core.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.ibm.events.android.core.api.RelatedContentService
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.util.ApiErrorResponse
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RelatedContentRepository @Inject constructor(
    private val appExecutors : AppExecutors,
    private val relatedContentService : RelatedContentService
) {

    private val TAG = RelatedContentRepository::class.java.simpleName

    /**
     * The result may be null, and the calls below pass it to the service unchecked.
     */
    private fun setting(key: String): String? = CoreSettings.getInstance().getSetting(key)

    /**
     * Runs a service call for NetworkBoundResource: its error message, or its data (empty when null).
     */
    private fun <T> asApiResponse(call: suspend () -> Resource<out T?>): LiveData<ApiResponse<T>> = liveData {
        // The liveData builder runs call only once the LiveData becomes active, so the request
        // starts when createCall's result is observed, not when asApiResponse returns.
        val resource = call()
        // Only isError is checked, so any other status is turned into a response built from
        // whatever data the Resource holds. An error with no message becomes an ApiErrorResponse
        // carrying an empty string.
        emit(if (resource.isError()) ApiErrorResponse(resource.message ?: "") else ApiResponse.create(resource.data))
    }

    /**
     * shouldFetch is always true, so this always goes to the service. The cache field only feeds
     * loadFromDb for this one returned LiveData, so separate calls never share results.
     */
    fun getRelatedContent(playerId: String, count: String, selectedYear: String?) : LiveData<Resource<List<ContentItem>>> {
        return object : NetworkBoundResource<List<ContentItem>, List<ContentItem>>(appExecutors) {

            var playerRelatedContentCache : List<ContentItem>? = null

            override fun shouldFetch(data: List<ContentItem>?): Boolean = true

            override fun saveCallResult(item: List<ContentItem>) {
                playerRelatedContentCache = item
            }

            override fun loadFromDb(): LiveData<List<ContentItem>> {
                return MutableLiveData(playerRelatedContentCache)
            }

            override fun createCall(): LiveData<ApiResponse<List<ContentItem>>> {
                return asApiResponse { relatedContentService.loadRelatedContent(setting("url_related_content_type"), playerId, count, selectedYear) }
            }
        }.asLiveData()
    }

    suspend fun getRelatedContent(url: String?, contentId: String?) : Resource<ContentItem> {
        return relatedContentService.getRelatedContent(url, contentId)
    }

    suspend fun getRelatedContentList(url: String?, playerId: String, count: Int) : Resource<List<ContentItem>?> {
        return relatedContentService.getRelatedContentList(url, playerId, count)
    }

    /**
     * Follows the same always-fetch, per-object cache pattern as the player list, but for one item
     * keyed by contentItemId and the url_related_content setting.
     */
    fun getRelatedContent(contentItemId : String) : LiveData<Resource<ContentItem>> {
        return object : NetworkBoundResource<ContentItem, ContentItem>(appExecutors) {

            var relatedContentItemCache : ContentItem? = null

            override fun shouldFetch(data: ContentItem?): Boolean = true

            override fun saveCallResult(item: ContentItem) {
                relatedContentItemCache = item
            }

            override fun loadFromDb(): LiveData<ContentItem> {
                return MutableLiveData(relatedContentItemCache)
            }

            override fun createCall(): LiveData<ApiResponse<ContentItem>> {
                return asApiResponse { relatedContentService.getRelatedContent(setting("url_related_content"), contentItemId) }
            }
        }.asLiveData()
    }

    /**
     * Uses the same url_related_content_type setting as the player list, with tags selecting the
     * content instead of a player id.
     */
    fun getRelatedContentPhotos(tags: String?, startDate: String, endDate: String, count: String, skip: String) : LiveData<Resource<List<ContentItem>>> {
        return object : NetworkBoundResource<List<ContentItem>, List<ContentItem>>(appExecutors) {

            var photosRelatedContentCache : List<ContentItem>? = null

            override fun shouldFetch(data: List<ContentItem>?): Boolean = true

            override fun saveCallResult(item: List<ContentItem>) {
                photosRelatedContentCache = item
            }

            override fun loadFromDb(): LiveData<List<ContentItem>> {
                return MutableLiveData(photosRelatedContentCache)
            }

            override fun createCall(): LiveData<ApiResponse<List<ContentItem>>> {
                return asApiResponse { relatedContentService.loadRelatedContentPhotos(setting("url_related_content_type"), tags, count, skip) }
            }
        }.asLiveData()
    }

    /**
     * This overload forwards joinedIds as one string, so a single service call covers several
     * items.
     */
    suspend fun getRelatedContentList(url: String?, joinedIds: String) : Resource<List<ContentItem>?> {
        return relatedContentService.getRelatedContentList(url, joinedIds)
    }

    suspend fun getVideos(url: String, startDate: String, endDate: String, count: Int) : Resource<List<ContentItem>?> = relatedContentService.getVideos(url, startDate, endDate, count)

}
