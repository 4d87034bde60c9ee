/*
 * Gives DrawsRepository a mocked DrawsService that answers one draw-detail URL with a LiveData
 * response, then checks that syncing a feed item for that URL ends in an insert on the mocked
 * draws DAO. The sync runs on an IO coroutine while the test idles the main looper and polls the
 * mock's recorded calls, because the work crosses threads and passes through LiveData.
 */
package com.ibm.events.android.core.repo

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ibm.events.android.core.api.DrawsService
import com.ibm.events.android.core.dao.DrawMatchesDAO
import com.ibm.events.android.core.dao.DrawsFeedDAO
import com.ibm.events.android.core.dao.EventDrawsDAO
import com.ibm.events.android.core.feed.json.DrawsFeedItem
import com.ibm.events.android.core.http.response.DrawsDetailResponse
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.core.util.ApiResponse
import com.ibm.events.android.core.util.AppExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockingDetails
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawsRepositoryTest {
    @Test
    fun syncingTheDrawsStoresEachDrawDetail() {
        val url = "https://feeds.example/draws/MS.json"
        val service = mock(DrawsService::class.java)
        // The stub matches only this exact URL; a feed item with any other URL would get Mockito's
        // default null.
        `when`(service.loadDrawDetail(url)).thenReturn(MutableLiveData(ApiResponse.create(DrawsDetailResponse().apply { eventName = "MS" })))
        val drawsDAO = mock(EventDrawsDAO::class.java)
        val scope = CoroutineScope(Dispatchers.IO)
        val repository = DrawsRepository(AppExecutors(), service, drawsDAO, mock(DrawMatchesDAO::class.java),
            mock(FeedsRepository::class.java), RuntimeEnvironment.getApplication(), mock(DrawsFeedDAO::class.java) { emptyList<String>() }, scope)

        scope.launch { repository.syncDrawsTables(listOf(DrawsFeedItem().apply { id = "MS"; feedUrl = url })) }
        // The check matches on the method name only, so any insert overload counts.
        val inserted = { mockingDetails(drawsDAO).invocations.any { it.method.name == "insert" } }
        // The loop runs at most 100 rounds of idling plus 20 ms, about two seconds, and stops
        // working once an insert has been seen.
        repeat(100) { if (!inserted()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        assertTrue(inserted())
    }
}
