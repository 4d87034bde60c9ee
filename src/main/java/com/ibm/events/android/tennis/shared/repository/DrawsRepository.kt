/*
 * Keeps the local draws tables in step with the draws feed, and separately fetches the insight
 * match list into a field. insertDrawsFromFeed asks feedsRepository whether the feed changed. If
 * it did, it wipes the three draws tables, stores the feed items and calls syncDrawsTables. That
 * method builds one getDrawDetail LiveData per item on the main thread. Each detail result is then
 * written by insertDrawDetailResponse on an IO coroutine in applicationScope. getDrawsFeedItems
 * exposes the stored feed rows as DrawsFeedItem objects.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.InsightMatches
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import com.ibm.events.android.core.util.NetworkBoundResource
import com.ibm.events.android.core.util.Resource
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.api.DrawsService
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO
import com.ibm.events.android.tennis.shared.feed.json.DrawsFeedItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawMatchEntityItem
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsFeedEntityItem
import com.ibm.events.android.tennis.shared.http.response.DrawsDetailResponse
import com.ibm.events.android.tennis.shared.http.response.DrawsFeedResponse
import java.util.Arrays
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class DrawsRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        internal val drawsService: DrawsService,
        private val drawsDAO: EventDrawsDAO,
        private val drawMatchesDAO: DrawMatchesDAO,
        private val feedsRepository: FeedsRepository,
        private val context: Context,
        private val drawsFeedDAO: DrawsFeedDAO,
        private val applicationScope: CoroutineScope
) {

    private val TAG = DrawsRepository::class.java.simpleName

    /**
     * Keeps its previous value when the service response is null, and becomes null when the
     * response holds no data.
     */
    var insightMatches: List<String>? = null

    /**
     * Suspends; non-coroutine callers go through helperFetchInsightMatchesLegacy, which blocks the
     * calling thread with runBlocking until this returns.
     */
    suspend fun fetchInsightMatches() {

        val response = drawsService.fetchInsightMatches()

        if (response.isNotNull()) {

            // A safe-typed cast that throws ClassCastException if data is non-null but of another
            // type.
            val matches = response.data as InsightMatches?
            insightMatches = matches?.matches
        }
    }

    fun getDrawDetail(drawDetailUrl: String): LiveData<Resource<DrawsDetailResponse>> {

        // saveCallResult stores the network result in this captured variable and loadFromDb wraps
        // it in a fresh LiveData, so the detail is never written to disk here and lives only as
        // long as this resource.
        var drawDetail: DrawsDetailResponse? = null

        return object : NetworkBoundResource<DrawsDetailResponse, DrawsDetailResponse>(appExecutors) {

            override fun saveCallResult(item: DrawsDetailResponse) {
                drawDetail = item
            }

            /**
             * Returns true for any cached value, including null, so the decision never depends on
             * the data.
             */
            override fun shouldFetch(data: DrawsDetailResponse?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<DrawsDetailResponse> {
                return MutableLiveData(drawDetail)
            }

            override fun createCall(): LiveData<ApiResponse<DrawsDetailResponse>> {
                return drawsService.loadDrawDetail(drawDetailUrl)
            }
        }.asLiveData()
    }

    /**
     * Re-runs the entity-to-item mapping on every list the DAO LiveData emits.
     */
    fun getDrawsFeedItems(): LiveData<List<DrawsFeedItem>> = drawsFeedDAO.allDrawsFeedItems.map {

        it.map { item ->

            item.toDrawsFeedItem()
        }
    }

    // HELPER
    fun helperFetchInsightMatchesLegacy() = runBlocking { fetchInsightMatches() }

    fun insertDrawDetailResponse(drawsDetailResponse: DrawsDetailResponse, eventId: String) {

        Utils.log(TAG, "[insertDrawDetailResponse] drawsDetailResponse.eventName=${drawsDetailResponse.eventName}")

        // Returns at once; the deletes and inserts run later on IO in the application-wide scope,
        // so they outlive the caller.
        applicationScope.launch(Dispatchers.IO) {

            // Draws
            drawsDAO.removeEntriesForEvent(drawsDetailResponse.eventName)
            // The old rows for the event are removed first, so running this again for the same
            // event replaces its draw instead of adding a second copy.
            drawsDAO.insert(DrawEntityItem.fromDrawDetailResponse(drawsDetailResponse, eventId))

            // Draw matches
            drawMatchesDAO.removeEntriesForEvent(drawsDetailResponse.eventName)
            // With no match items, the event's old matches stay deleted and inserted is null,
            // which the log shows as 0.
            val inserted = drawsDetailResponse.matchItems?.let { matchItems ->
                drawMatchesDAO.insertAll(matchItems.map { DrawMatchEntityItem.from(it) })
            }
            Utils.log(TAG, "[insertDrawsFromFeed] drawsFeedDAO.insert: ${inserted?.size ?: 0}")
        }
    }

    suspend fun insertDrawsFromFeed(feedUrl: String?, feedHash: String?, feedRate: String?, response: DrawsFeedResponse?): Int {

        // Any null or blank argument returns 0 without touching the tables or sending an intent.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        val updateFeed = feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_draws")

        if (!updateFeed) {

            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_draws")
            // No change in the feed leaves every table as it was.
            return 0
        }

        // Wipe existing data
        drawsFeedDAO.clear()
        // All three tables are cleared even when response or drawItems is null, which leaves them
        // empty and returns 0.
        drawsDAO.clear()
        drawMatchesDAO.clear()

        val inserted = response?.drawItems?.let { drawItems ->
            drawsFeedDAO.insertAll(drawItems.map { DrawsFeedEntityItem.fromDrawsFeedItem(it) })
        }
        Utils.log(TAG, "[insertDrawsFromFeed] drawsFeedDAO.insert: ${inserted?.size ?: 0}")

        response?.drawItems?.let {

            syncDrawsTables(it)
        }

        // Example: a feed with 12 draw items and an insertAll that returns 12 ids gives 12.
        return inserted?.size ?: 0
    }

    suspend fun syncDrawsTables(items: List<DrawsFeedItem>) {

        // The ids are only logged here.
        val ids = drawsFeedDAO.getDrawsIDs()
        Utils.log(TAG, "[syncDrawsTables] IDs=${Arrays.toString(ids?.toTypedArray())}")

        // The LiveData are built and observed on the main thread, as LiveData requires.
        withContext(Dispatchers.Main) {
        items.forEach {

            getDrawDetail(it.feedUrl)
            // For each emitted Resource that carries data, the detail is stored under the feed
            // item's id, and the Resource is re-emitted so the observer still sees its status.
            val drawDetailLiveData = getDrawDetail(it.feedUrl).switchMap { response ->

                response.data?.let { drawDetailResponse ->

                    insertDrawDetailResponse(drawDetailResponse, it.id)
                }

                if (response.status == Resource.Status.SUCCESS) {
                    response.data?.let { data ->

                        insertDrawDetailResponse(data, it.id)
                    }
                }

                MutableLiveData(response)
            }
            // With no lifecycle owner, observeForever keeps the switchMap chain active; the
            // observer removes itself at the first non-LOADING status, whether success or error.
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
}
