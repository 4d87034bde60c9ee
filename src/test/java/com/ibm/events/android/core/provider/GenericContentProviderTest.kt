/*
 * Builds the app's content provider under its authority and writes rows straight into its database
 * helper. It then counts the rows a content-resolver query returns for a URI made of a table plus
 * path segments. The cases cover search terms that contain an apostrophe and filters on subtype,
 * type and date. The helper is closed after each test.
 */
package com.ibm.events.android.core.provider

import android.content.ContentValues
import android.net.Uri
import com.ibm.events.android.wimbledon.providers.AppContentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GenericContentProviderTest {
    private lateinit var provider: AppContentProvider

    @Before
    fun setUp() {
        // Creating the provider under this authority lets the resolver calls in searchCount reach
        // this instance.
        provider = Robolectric.buildContentProvider(AppContentProvider::class.java)
            .create("com.ibm.events.android.wimbledon.providers").get()
    }

    @After
    fun tearDown() {
        provider.mHelper.close()
    }

    private fun searchCount(table: String, vararg path: String): Int {
        var uri = AppContentProvider.getUriForTable(table)
        // Each segment is encoded before it is appended, so a term containing a slash stays a
        // single segment.
        for (segment in path) uri = Uri.withAppendedPath(uri, Uri.encode(segment))
        // use closes the cursor after counting, and the !! fails the test if the provider returns
        // no cursor.
        RuntimeEnvironment.getApplication().contentResolver.query(uri, null, null, null, null)!!.use { return it.count }
    }

    private fun insert(table: String, vararg columns: Pair<String, String>) {
        // Rows are written directly through the helper, bypassing the provider's insert path, so
        // only the query side is tested.
        provider.mHelper.db.insert(table, null, ContentValues().apply { for ((k, v) in columns) put(k, v) })
    }

    @Test
    fun countrySearchFindsANameWithAnApostrophe() {
        // "d'Iv" matches part of the first name only, so one of the two rows should come back.
        provider.mHelper.db.insert("countries", null, ContentValues().apply { put("code", "CIV"); put("display", "Côte d'Ivoire") })
        provider.mHelper.db.insert("countries", null, ContentValues().apply { put("code", "FRA"); put("display", "France") })
        assertEquals(1, searchCount("countries", "search", "d'Iv"))
    }

    @Test
    fun scoreSearchFindsANameWithAnApostrophe() {
        provider.mHelper.db.insert("golf_scores", null, ContentValues().apply { put("id", "1"); put("first_name", "Sean"); put("last_name", "O'Hair") })
        provider.mHelper.db.insert("golf_scores", null, ContentValues().apply { put("id", "2"); put("first_name", "Adam"); put("last_name", "Scott") })
        // The path means filter all, sort players, then search; only the first row's last name
        // matches.
        assertEquals(1, searchCount("golf_scores", "filter", "all", "sort", "players", "search", "O'Hair"))
    }

    @Test
    fun replaysBeforeADateAreReplays() {
        insert("video_content", "subtype" to "replay", "display_date" to "0")
        insert("video_content", "subtype" to "podcast", "display_date" to "0")
        insert("video_content", "subtype" to "podcast", "display_date" to "0")
        // All three rows share display_date "0"; the replays filter with a less-or-equal date
        // keeps only the replay, which gives 1.
        assertEquals(1, searchCount("video_content", "filter", "replays", "dateFilterLessOrEqual", "0"))
    }

    @Test
    fun videosOfADateLeaveOutReplays() {
        insert("video_content", "subtype" to "replay", "display_date" to "2024-07-01")
        insert("video_content", "subtype" to "feature", "display_date" to "2024-07-01")
        // Both rows share the date, and the filter drops the replay, leaving only the feature.
        assertEquals(1, searchCount("video_content", "filter", "not_leaderboard_or_replay", "dateFilter", "2024-07-01"))
    }

    @Test
    fun photosOfADateTakeInGalleries() {
        insert("golf_masters_now_content", "type" to "gallery", "sort_date" to "20240411")
        insert("golf_masters_now_content", "type" to "photo", "sort_date" to "20240411")
        // The photos filter counts both the gallery row and the photo row at the same sort_date,
        // which gives 2.
        assertEquals(2, searchCount("golf_masters_now_content", "filter", "photos", "dateFilter", "20240411"))
    }
}
