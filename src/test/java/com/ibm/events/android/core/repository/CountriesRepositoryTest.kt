/*
 * Inserts a one-country feed response through CountriesRepository into an in-memory Room database.
 * It checks both the returned row count and that exactly one local broadcast was received for the
 * countries feed action.
 */
package com.ibm.events.android.core.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.ibm.events.android.core.feed.json.CountryItem
import com.ibm.events.android.core.http.response.CountriesResponse
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountriesRepositoryTest {
    @Test
    fun aChangedFeedIsAnnouncedAsDownloaded() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed because runBlocking runs the repository's database calls
        // on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The receiver only hears this exact action, so if the repository sent any other string,
        // received would stay 0.
        val action = "com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.feed_countries"
        var received = 0
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) { received++ }
        }, IntentFilter(action))
        // this is the runBlocking scope, handed to the repository as its coroutine scope.
        val repository = CountriesRepository(context, FeedsRepository(db.feedsDAO()), db.countriesDAO(), this)

        val count = repository.insertFromFeed("https://feeds.example/countries.json", "h1", "60",
            CountriesResponse().apply { countries = arrayListOf(CountryItem("FRA", "France")) })
        // Local broadcasts are delivered through the main looper, so it is idled before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, count)
        // Exactly one is expected, so announcing the same insert twice would also fail.
        assertEquals(1, received)
        db.close()
    }
}
