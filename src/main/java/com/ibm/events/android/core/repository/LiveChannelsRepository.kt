/*
 * Keeps live video and radio channel rows in a local DAO in step with a feed response, records
 * each channel's geoblock state, and exposes the stored rows as LiveData, Flow and suspend lookups
 * converted to LiveVideoItem. On construction it launches an IO job that recomputes geoblock flags
 * for rows already in the database. insertFromFeed is the write path: it refreshes geoblock flags,
 * replaces live indicators, asks FeedsRepository whether the feed changed, and only then clears
 * and reinserts channels before broadcasting. The companion's static flags are written by
 * updateGeoblockData and read by any caller that uses them.
 */
package com.ibm.events.android.core.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.ibm.events.android.core.dao.LiveChannelDAO
import com.ibm.events.android.core.dao.LiveIndicatorsDao
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.LiveIndicatorsEntity
import com.ibm.events.android.core.feed.json.LiveVideoItem
import com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem
import com.ibm.events.android.core.http.response.LiveVideosResponse
import com.ibm.events.android.core.services.GeoblockService
import com.ibm.events.android.core.util.Utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class LiveChannelsRepository @Inject constructor(
    private val appContext: Context,
    private val feedsRepository: FeedsRepository,
    private val liveChannelDAO: LiveChannelDAO,
    private val liveIndicatorsDao: LiveIndicatorsDao,
    private val geoblockService: GeoblockService,
    private val applicationScope: CoroutineScope
) {

    companion object {
        /**
         * Assigned in init to the most recently constructed repository; null until one is built.
         */
        @JvmStatic var instance: LiveChannelsRepository? = null
        /**
         * Holds the blocked result of the last geoblocked channel checked whose code is neither
         * CODE_MY_GROUP nor CODE_RADIO, so with several such channels the last one wins.
         */
        @JvmStatic var isGeoblocked = false
        /**
         * Written only for a geoblocked channel whose code is CODE_MY_GROUP.
         */
        @JvmStatic var isMSGeoblocked = false
    }

    init {
        // Set before the background job starts, so the static reference exists even while geoblock
        // data is still loading.
        instance = this

        // Reload db geoblock data
        applicationScope.launch(Dispatchers.IO) {
            // Runs off the main thread: stored rows are converted, updateGeoblockData sets
            // isChannelBlocked on those items and the static flags, then each flag is written back
            // to its row by id.
            val liveChannels = liveChannelDAO.getAllLiveChannelsList().map { it.toLiveVideoItem() }
            updateGeoblockData(liveChannels)
            liveChannels.forEach {
                liveChannelDAO.update(it.id, it.isChannelBlocked)
            }
        }
    }

    private val TAG = LiveChannelsRepository::class.java.simpleName
    /**
     * While true, the extra diagnostic logs in insertFromFeed, fetchGeoblockData and
     * updateGeoblockData are skipped.
     */
    private var quietMode = true

    suspend fun liveChannelsCount() = liveChannelDAO.getChannelsThatAreLiveCount()

    suspend fun getAllLiveChannelsList() =
        liveChannelDAO.getAllLiveChannelsList().map { it.toLiveVideoItem() }

    suspend fun getAllRadioChannelsList() =
        liveChannelDAO.getAllRadioChannelsList().map { it.toLiveVideoItem() }

    /**
     * Each read builds a new mapped LiveData over a fresh DAO query, so observers should keep the
     * returned object rather than re-reading the property.
     */
    val allLiveChannels: LiveData<List<LiveVideoItem>>
        get() = liveChannelDAO.getAllLiveChannels().map {
            it.map {
                it.toLiveVideoItem()
            }
        }

    val videoChannels: LiveData<List<LiveVideoItem>>
        get() = liveChannelDAO.getVideoChannels().map {
            it.map {
                it.toLiveVideoItem()
            }
        }

    val radioChannels: LiveData<List<LiveVideoItem>>
        get() = liveChannelDAO.getRadioChannels().map {
            it.map {
                it.toLiveVideoItem()
            }
        }

    val scoresIndicator: Flow<Boolean>
        get() = liveIndicatorsDao.getScoresIndicator()

    val isSectionLive: LiveData<Boolean>
        get() = allLiveChannels.map {
            // An empty channel list yields false.
            it.any { it.live }
        }

    suspend fun getLiveChannel(id: String?): LiveVideoItem? {
        return liveChannelDAO.getLiveChannel(id)?.toLiveVideoItem()
    }

    suspend fun getLiveChannelWithCode(code: String?): LiveVideoItem? {
        return liveChannelDAO.getLiveChannelCode(code)?.toLiveVideoItem()
    }

    suspend fun getCount() = liveChannelDAO.getCount()

    /**
     * Works asynchronously on applicationScope and calls the handlers from that coroutine. Every
     * live channel whose code equals couerId triggers both courtLiveVideoHandler and
     * correspondingVideoItemHandler, so two matches mean two calls each; with no match,
     * courtNoLiveVideoHandler runs once and the item handler gets null.
     */
    fun isChannelWithCourtIdLive(
        couerId: String,
        courtLiveVideoHandler: () -> Unit,
        courtNoLiveVideoHandler: () -> Unit,
        correspondingVideoItemHandler: (LiveVideoItem?) -> Unit
    ) {
        applicationScope.launch {
            var liveChannelVideoForSpecificCourtFound = false
            for (liveChannel in getAllLiveChannelsList()) {
                if(liveChannel.live && liveChannel.code.equals(couerId)){
                    courtLiveVideoHandler.invoke()
                    correspondingVideoItemHandler.invoke(liveChannel)
                    liveChannelVideoForSpecificCourtFound = true
                }
            }

            if(!liveChannelVideoForSpecificCourtFound){
                courtNoLiveVideoHandler.invoke()
                correspondingVideoItemHandler.invoke(null)
            }
        }
    }

    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: LiveVideosResponse?
    ): Int {
        Utils.log(TAG, "live channels feeds [insertFromFeed] " + feedHash + " \n" + response?.content?.map {
            "show: " + it.show + " live: " + it.live + " channel: " + it.title + "\n"
        })

        // Returns 0 without touching the database when any of the three feed metadata values is
        // null or blank.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        // Geoblock flags are written before the change check, so blocked state is refreshed even
        // when the feed reports no change.
        val liveVideos: List<LiveVideoItem>? = fetchGeoblockData(response)
        if (liveVideos != null) {
            for (liveVideo in liveVideos) {
                if (!quietMode) {
                    Utils.log(TAG, "[fetchGeoblockData] updating channels geoblock " + liveVideo.code + " - " + liveVideo.isChannelBlocked)
                }

                liveChannelDAO.update(liveVideo.id, liveVideo.isChannelBlocked)
            }
        }


        // Indicators are replaced on every call that passes the metadata check, including when
        // response is null and from receives null.
        liveIndicatorsDao.clearAndInsert(LiveIndicatorsEntity.from(response?.liveIndicators))

        // The same "feed_live_channels" key is used for the change check and both broadcast
        // intents.
        val shouldUpdate = feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate,
            "feed_live_channels")

        if (!shouldUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(
                appContext, "feed_live_channels")
            return 0
        }

        // clear existing items and repopulate with new feed items
        liveChannelDAO.clear()

        // The returned count is the size of what insertAll returns, e.g. a feed with 5 items gives
        // 5 when insertAll returns one entry per row.
        val totalInserted = response?.content?.map {
            LiveChannelEntityItem.fromLiveVideoItem(it)
        }?.let { liveChannelDAO.insertAll(it) }

        if (!quietMode) {
            Utils.log(TAG, "live channels feeds [insertLiveChannelsFromFeed] liveChannelDAO.insert: " + (totalInserted?.size ?: 0))

            val list = liveChannelDAO.getAllLiveChannelsList()
            Utils.log(
                TAG,
                "live channels feeds [insertFromFeed] from DB:\n " + list.map {
                    "show: " + it.show + " live: " + it.live + " channel: " + it.title + " \n"
                })
        }

        // Fired even when nothing was inserted because content was null.
        FeedHelper.fireSpecificDownloadedIntent(appContext, "feed_live_channels")

        return totalInserted?.size ?: 0
    }

    /**
     * Runs on the IO dispatcher and returns the same content list after its flags are set, or null
     * when response or content is null.
     */
    private suspend fun fetchGeoblockData(response: LiveVideosResponse?): List<LiveVideoItem>? = withContext(Dispatchers.IO) {
        if (!quietMode) {
            Utils.log(TAG, "[fetchGeoblockData]")
        }
        updateGeoblockData(response?.content)
        return@withContext response?.content
    }

    /**
     * Geoblocked items get the result of geoblockService.isGeoblocked for their geoblockUrl; all
     * others are forced to false. Radio items only get their own flag set. Example: MY_GROUP
     * blocked, then A unblocked, then B blocked leaves isMSGeoblocked true and isGeoblocked true,
     * because B was checked last.
     */
    private suspend fun updateGeoblockData(liveVideos: List<LiveVideoItem>?) {
            if (liveVideos != null) {
                for (liveVideo in liveVideos) {
                    if (liveVideo.geoblocked) {
                        val isChannelBlocked = geoblockService.isGeoblocked(liveVideo.geoblockUrl)
                        liveVideo.isChannelBlocked = isChannelBlocked
                        if (liveVideo.code == LiveVideoItem.CODE_MY_GROUP) {
                            isMSGeoblocked = isChannelBlocked
                        } else if (liveVideo.code != LiveVideoItem.CODE_RADIO) {
                            isGeoblocked = isChannelBlocked
                        }
                    } else {
                        liveVideo.isChannelBlocked = false
                    }

                    if (!quietMode) {
                        Utils.log(TAG, "[fetchGeoblockData] " + liveVideo.id + " isChannelBlocked: " + liveVideo.isChannelBlocked)
                    }
                }
            }
        }
    }
