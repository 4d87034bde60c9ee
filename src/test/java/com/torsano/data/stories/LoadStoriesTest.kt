/*
 * Loads a stories feed from a local StoriesBackend over real Retrofit, with results wrapped in
 * OperationResult and JSON parsed by kotlinx.serialization. One StoriesRepository is shared by the
 * load use case and the interactions use case, so a story marked read shows as viewed in the feed
 * the load filled. Stopping the backend makes the next load fail, while the feed keeps the stories
 * already loaded.
 */
package com.torsano.data.stories

import android.content.Context
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.usecases.interactions.InteractionsUseCase
import com.torsano.domain.usecases.stories.LoadStoriesUseCase
import com.torsano.remote.api.StoriesApi
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResultCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class LoadStoriesTest {
    /**
     * s1 and s3 are in "home" and s2 only in "draws", so a "home" load keeps two of the three.
     */
    private val data = """{"stories": [{"id": "s1", "title": "Final", "categories": ["home"]},
        {"id": "s2", "title": "Draw", "categories": ["draws"]}, {"id": "s3", "title": "Rain", "categories": ["home"]}]}"""

    @Test
    fun aFeedListsTheServedStoriesOfItsCategoriesWithTheirReadStatus() = runBlocking {
        // Port 0 lets the backend take a free port; baseUrl() gives the address it took.
        val backend = StoriesBackend.start(0, data)
        val api = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addCallAdapterFactory(OperationResultCallAdapterFactory())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(StoriesApi::class.java)
        val context = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorage(lazy { context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE) })
        val repository = StoriesRepository(storage, StoriesCache(), StoriesState())
        val load = LoadStoriesUseCase(StoriesApiService(api), repository)
        val interactions = InteractionsUseCase(repository, StoriesReadStatus())

        assertTrue(load("home", listOf("home")) is OperationResult.Success)
        interactions.markAsRead("s3")
        // Only the "home" stories appear, in served order; s3 is viewed after markAsRead, while s1
        // is not.
        assertEquals(listOf("s1" to false, "s3" to true), interactions.stories("home").first().map { it.clipId to it.viewed })
        assertEquals("Rain", repository.getStory("s3")!!.titles.longDisplay)

        backend.stop()
        assertTrue(load("home", listOf("home")) is OperationResult.Failure)
        // The failed load leaves the two stories from the first load in the feed.
        assertEquals(2, repository.feed("home").value.list.size)
    }
}
