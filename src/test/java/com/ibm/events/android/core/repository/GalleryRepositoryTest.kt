/*
 * Loads the same gallery feed URL twice under the same hash into an in-memory Room database, first
 * with no content and then with one gallery, and expects the second load to report one inserted
 * gallery.
 */
package com.ibm.events.android.core.repository

import androidx.room.Room
import com.ibm.events.android.core.feed.json.GalleryContentItem
import com.ibm.events.android.core.http.response.GalleriesResponse
import com.ibm.events.android.tennis.shared.adapter.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {
    @Test
    fun aFeedWithoutContentLeavesItsHashToBeLoadedAgain() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = GalleryRepository(context, FeedsRepository(db.feedsDAO()), db.galleryDAO(), null, null)
        val url = "https://feeds.example/photos.json"

        // The second call reuses hash h1, so a count of 1 holds only if this empty load did not
        // mark that hash as done.
        repository.insertGalleriesFromFeed(url, "h1", "60", GalleriesResponse())
        val count = repository.insertGalleriesFromFeed(url, "h1", "60", GalleriesResponse().apply {
            content = arrayListOf(GalleryContentItem().apply {
                // An empty image list is enough for the gallery row to count.
                cmsId = "g1"; metadata = GalleryContentItem.Metadata("Photo Desk", "1"); images = arrayListOf()
            })
        })

        assertEquals(1, count)
        db.close()
    }
}
