/*
 * Mirrors a remote draws feed into three local tables and exposes the feed table as LiveData.
 * insertDrawsFromFeed asks FeedsRepository whether the feed changed, empties the feed, draw and
 * draw-match tables, and inserts the new feed rows. syncDrawsTables then requests each item's
 * detail through getDrawDetail and passes each detail that has data to insertDrawDetailResponse,
 * which replaces that event's rows on the IO dispatcher. Broadcasts through FeedHelper report
 * whether the draws feed changed. The helper methods run the suspend functions either as a future
 * on the application scope or by blocking the caller with runBlocking.
 */
package com.ibm.events.android.core.repo

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.ibm.events.android.core.api.DrawsService
import com.ibm.events.android.core.dao.DrawMatchesDAO
import com.ibm.events.android.core.dao.DrawsFeedDAO
import com.ibm.events.android.core.dao.EventDrawsDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.DrawsFeedItem
import com.ibm.events.android.core.feed.json.entity.DrawEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawMatchEntityItem
import com.ibm.events.android.core.feed.json.entity.DrawsFeedEntityItem
import com.ibm.events.android.core.http.response.DrawsDetailResponse
import com.ibm.events.android.core.http.response.DrawsFeedResponse
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.future.future

@Singleton
class DrawsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val drawsService: DrawsService,
    private val drawsDAO: EventDrawsDAO,
    private val drawMatchesDAO: DrawMatchesDAO,
    private val feedsRepository: FeedsRepository,
    private val context: Context,
    private val drawsFeedDAO: DrawsFeedDAO,
    private val applicationScope: CoroutineScope
) {
    private val TAG = DrawsRepository::class.java.simpleName

    /**
     * Written only by fetchInsightMatches, so it stays null until a fetch returns a resource that
     * passes isNotNull.
     */
    var insightMatches: List<String>? = null

    fun getDrawDetail(drawDetailUrl: String): LiveData<Resource<DrawsDetailResponse>> {
        // The "database" here is the data field of this anonymous object: saveCallResult stores
        // the network response and loadFromDb wraps it in a new MutableLiveData. Because
        // shouldFetch always returns true, every call hits the network.
        return object: NetworkBoundResource<DrawsDetailResponse, DrawsDetailResponse>(appExecutors) {
            var data: DrawsDetailResponse? = null
            override fun saveCallResult(item: DrawsDetailResponse) {
                data = item
            }

            override fun shouldFetch(data: DrawsDetailResponse?): Boolean = true

            override fun loadFromDb(): LiveData<DrawsDetailResponse> {
                return MutableLiveData(data)
            }

            override fun createCall(): LiveData<ApiResponse<DrawsDetailResponse>> {
                return drawsService.loadDrawDetail(drawDetailUrl)
            }
        }.asLiveData()
    }

    fun getDrawsFeedItems(): LiveData<List<DrawsFeedItem>> {
        // Each emission of the DAO's LiveData is converted entity by entity, so an empty table
        // yields an empty list rather than null.
        return drawsFeedDAO.getAllDrawsFeedItems().map {
            it.map { entity -> entity.toDrawsFeedItem() }
        }
    }

    suspend fun fetchInsightMatches() {
        val insightMatchesResource = drawsService.fetchInsightMatches()
        // When the resource does not pass isNotNull, the previous list is kept, but a resource
        // with null data or null matches clears the field to null.
        if (insightMatchesResource.isNotNull()) {
            insightMatches = insightMatchesResource.data?.matches
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperFetchInsightMatches() {
        // The returned future is discarded, so callers get no completion signal. future needs
        // CompletableFuture, hence the API level annotation.
        applicationScope.future { fetchInsightMatches() }
    }

    /**
     * Blocks the calling thread until the fetch finishes, so it must not be called on the main
     * thread.
     */
    fun helperFetchInsightMatchesLegacy() = runBlocking { fetchInsightMatches() }

    @RequiresApi(Build.VERSION_CODES.N)
    fun helperInsertDrawsFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: DrawsFeedResponse?) = applicationScope.future {
        return@future insertDrawsFromFeed(feedUrl, feedHash, feedRate, response)
    }

    fun helperInsertDrawsFromFeedLegacy(feedUrl: String?, feedHash: String?, feedRate: String?, response: DrawsFeedResponse?) = runBlocking {
        return@runBlocking insertDrawsFromFeed(feedUrl, feedHash, feedRate, response)
    }

    /**
     * Returns the number of feed rows inserted. For example, three draw items give 3. It returns 0
     * when any of the three feed strings is null or blank, or when the feed is unchanged.
     */
    suspend fun insertDrawsFromFeed(feedHash: String?, feedUrl: String?, feedRate: String?, response: DrawsFeedResponse?): Int {
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank())
            return 0

        val shouldUpdate = feedsRepository.shouldUpdateFeed(feedHash, feedUrl, feedRate, "feed_draws")

        // Only an explicit false stops the refresh, so a null answer still refreshes the tables.
        if (shouldUpdate == false) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_draws")
            return 0
        }

        // All three tables are emptied first so that draws and matches from an earlier feed
        // version cannot remain beside the new ones.
        drawsFeedDAO.clear()
        drawsDAO.clear()
        drawMatchesDAO.clear()

        // A null response or null drawItems gives 0, yet the tables have already been cleared and
        // the downloaded intent still fires.
        val drawates = response?.drawItems?.let {
            drawsFeedDAO.insertAll(it.map { item -> DrawsFeedEntityItem.fromDrawsFeedItem(item) }).count()
        } ?: 0
        Utils.log(TAG, "[insertDrawsFromFeed] drawsFeedDAO.insert: $drawates")
        response?.drawItems?.let {
            syncDrawsTables(it)
        }

        FeedHelper.fireSpecificDownloadedIntent(context, "feed_draws")

        return drawates
    }

    suspend fun syncDrawsTables(items: List<DrawsFeedItem>) {
        // The IDs are only logged, not used to filter the items.
        val ids = drawsFeedDAO.getDrawsIDs()
        Utils.log(TAG, "[syncDrawsTables] IDs=${ids?.toTypedArray()?.contentToString()}")
        // The LiveData are built and observed on the main thread, as LiveData requires.
        withContext(Dispatchers.Main) {
        items.forEachIndexed { _, item ->
            getDrawDetail(item.feedUrl)
            val drawDetailLiveData = getDrawDetail(item.feedUrl).switchMap { switchResponse ->
                when (switchResponse.data) {
                    null -> Unit
                    else -> {
                        switchResponse.data?.let {
                            insertDrawDetailResponse(it, item.id)
                        }
                    }
                }

                when (switchResponse.status) {
                    Resource.Status.SUCCESS -> {
                        switchResponse.data?.let {
                            insertDrawDetailResponse(it, item.id)
                        }
                    }
                    else -> {
                    }
                }
                return@switchMap MutableLiveData(switchResponse)
            }
            // switchMap only runs while its result is observed, and with no lifecycle owner here
            // observeForever provides that observer. Without it, no detail would be fetched or
            // stored. The observer removes itself at the first non-LOADING value.
            drawDetailLiveData.observeForever(object : Observer<Resource<DrawsDetailResponse>> {
                override fun onChanged(value: Resource<DrawsDetailResponse>) {
                    if (value.status != Resource.Status.LOADING) {
                        drawDetailLiveData.removeObserver(this)
                    }
                }
            })
        }
        }
    }

    fun insertDrawDetailResponse(drawsDetailResponse: DrawsDetailResponse, eventId: String) {
        Utils.log(TAG, "[insertDrawDetailResponse] drawsDetailResponse.eventName=${drawsDetailResponse.eventName}")
        // launch returns at once, so rows may still be written after the caller continues.
        // Deleting by eventName before inserting makes a repeated detail for the same event
        // replace its rows. Its matches are removed even when matchItems is null.
        applicationScope.launch(Dispatchers.IO) {
            drawsDAO.removeEntriesForEvent(drawsDetailResponse.eventName)
            drawsDAO.insert(DrawEntityItem.fromDrawDetailResponse(drawsDetailResponse, eventId))

            drawMatchesDAO.removeEntriesForEvent(drawsDetailResponse.eventName)
            drawsDetailResponse.matchItems?.let { drawMatchesDAO.insertAll(it.map { item -> DrawMatchEntityItem.fromDrawMatchItem(item)} ) }
        }
    }
}
