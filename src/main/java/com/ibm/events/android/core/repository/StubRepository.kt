package com.ibm.events.android.core.repository

import android.content.Context
import com.ibm.events.android.core.dao.StubsDAO
import com.ibm.events.android.core.feed.FeedHelper
import com.ibm.events.android.core.feed.json.StubEntityItem
import com.ibm.events.android.core.feed.json.StubItem
import com.ibm.events.android.core.http.response.StubsResponse
import com.ibm.events.android.core.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The stubs feed in Room. All stubs are kept in memory from the application scope, so
 * getStubItem answers at once on any thread; it is null until the table has been read.
 */
@Singleton
class StubRepository @Inject constructor(
    private val context: Context,
    private val feedsRepository: FeedsRepository,
    private val stubsDAO: StubsDAO,
    applicationScope: CoroutineScope
) : BaseRepository() {

    private val TAG = StubRepository::class.simpleName

    private val stubs: StateFlow<List<StubEntityItem>?> =
        stubsDAO.getAll().stateIn(applicationScope, SharingStarted.Eagerly, null)

    fun getStubItem(stubId: String?): StubItem? =
        stubs.value?.firstOrNull { it.id == stubId }?.toStubItem()

    fun getStubItemFlow(stubId: String?): Flow<StubItem?> =
        stubsDAO.getFlow(stubId).map { it?.toStubItem() }

    /**
     * The table is replaced only when the response holds at least one stub; returns the number of
     * rows inserted.
     */
    suspend fun insertFromFeed(
        feedUrl: String?,
        feedHash: String?,
        feedRate: String?,
        response: StubsResponse?
    ): Int {
        if (feedHash.isNullOrBlank() || feedUrl.isNullOrBlank() || feedRate.isNullOrBlank()) {
            return 0
        }
        if (!feedsRepository.shouldUpdateFeed(feedUrl, feedHash, feedRate, "feed_stubs")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_stubs")
            return 0
        }
        var count = 0
        val items = response?.stubs?.filterNotNull()
        if (!items.isNullOrEmpty()) {
            stubsDAO.clear()
            count = stubsDAO.insertAll(items.map { StubEntityItem.fromStubItem(it) }).size
        }
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_stubs")
        Utils.log(TAG, "[insertFromFeed] insert: $count")
        return count
    }
}
