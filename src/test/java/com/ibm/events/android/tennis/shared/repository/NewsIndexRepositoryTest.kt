/*
 * Checks that insertFromFeed on NewsIndexRepository sends exactly one local broadcast with the
 * timeline feed's update action. A receiver counts broadcasts on that action, and the repository
 * writes into an in-memory Room database through the feeds and news-index DAOs. The main looper is
 * then idled so the broadcast is delivered before the count is checked.
 */
package com.ibm.events.android.tennis.shared.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.ibm.events.android.core.repository.FeedsRepository
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import com.ibm.events.android.tennis.shared.http.response.NewsIndexResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsIndexRepositoryTest {
    @Test
    fun aChangedFeedIsAnnouncedAsDownloaded() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val action = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.feed_timeline"
        var received = 0
        // The receiver is registered before the repository exists, so a broadcast sent at any
        // point during insertFromFeed is counted.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) { received++ }
        }, IntentFilter(action))
        val repository = NewsIndexRepository(context, FeedsRepository(db.feedsDAO()), db.newsIndexDao())

        repository.insertFromFeed("https://feeds.example/news.json", "h1", "60", NewsIndexResponse(emptyList()))
        // LocalBroadcastManager delivers to receivers through a main-thread handler, so received
        // would still be 0 if the looper were not idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received)
        db.close()
    }
}
