/*
 * Serves timeline content from TimelineDao and related-content requests through TimelineApi, and
 * refreshes the stored timeline from a downloaded feed. Stored items are read filtered by card
 * types, either once on the IO dispatcher or as LiveData that re-maps each DAO emission.
 * insertFromFeed validates the feed metadata, then asks FeedsRepository whether feed_timeline
 * needs updating before handing the mapped items to clearAndInsert. The remaining methods pass
 * their arguments straight to TimelineApi.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.tennis.shared.api.TimelineApi
import com.ibm.events.android.tennis.shared.dao.TimelineDao
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentEntityItem
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem
import com.ibm.events.android.tennis.shared.http.response.TimelineResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class TimelineRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val timelineApi: TimelineApi,
    private val timelineDAO: TimelineDao
) {
    private val TAG: String = TimelineRepository::class.java.simpleName

    /**
     * Makes the same TimelineApi call as getRelatedContentList(url, joinedIds), so either name can
     * be used for it.
     */
    suspend fun fetch(
        url: String?,
        joinedIds: String?
    ) = timelineApi.getRelatedContentList(url, joinedIds)


    suspend fun getAll(cardTypes: List<String>): List<TimelineContentItem> {
        // Runs both the DAO query and the conversion on the IO dispatcher, so a caller on the main
        // thread is not blocked.
        return withContext(Dispatchers.IO) {
            Utils.log(TAG, "[getAllFlow] $cardTypes")
            timelineDAO.getAll(cardTypes).map {
                it.to()
            }
        }
    }

    fun getAllLiveData(cardTypes: List<String>): LiveData<List<TimelineContentItem>> {
        // The androidx LiveData map runs this transform on the main thread for every list the DAO
        // LiveData emits.
        return timelineDAO.getAllLiveData(cardTypes).map {
            Utils.log(TAG, "[getAllFlow] $it")
            it.map {
                it.to()
            }
        }
    }

    suspend fun getRelatedContent(
        playerRelatedContentUrl: String?,
        playerId: String,
        count: String,
        selectedYear: String?
    ) = timelineApi.loadRelatedContent(playerRelatedContentUrl, playerId, count, selectedYear)

    suspend fun getRelatedContentList(
        url: String?,
        joinedIds: String?
    ) = timelineApi.getRelatedContentList(url, joinedIds)


    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: TimelineResponse?
    )
            : Int {
        Utils.log(TAG, "[insertFromFeed]")

        // Null or blank metadata returns 0 before FeedsRepository is asked and before anything is
        // written.
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }

        // When FeedsRepository says the feed needs no update, the no-changes intent for
        // feed_timeline is fired and 0 is returned.
        if (!feedsRepository.shouldUpdateFeed(
                feedUrl,
                feedHash,
                feedRate,
                "feed_timeline"
            )
        ) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_timeline")
            return 0
        }

        // Each content item is asserted non-null before conversion, and a null response or content
        // list passes null to clearAndInsert; the size of the list it returns is the count given
        // back.
        val ret = timelineDAO.clearAndInsert(response?.content?.map {
            TimelineContentEntityItem.from(it!!)
        })

        Utils.log(TAG, "[insertFromFeed] inserted: ${ret.size}")
        return ret.size
    }

    suspend fun getRelatedContent(
        url: String?,
        contentId: String?
    ) = withContext(Dispatchers.IO) {
        timelineApi.getRelatedContent(url, contentId)
    }

    suspend fun getRelatedContentList(
        url: String?,
        playerId: String,
        count: Int
    ) = timelineApi.getRelatedContentList(url, playerId, count)

}
