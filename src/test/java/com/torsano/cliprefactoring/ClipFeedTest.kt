/*
 * Checks the clip feed's load path. A repository wired from real remote and cache data sources
 * loads a collection from a local backend. The viewed-state use case then reads that feed back
 * from the cache. After the backend stops, a new load fails with NetworkError while the cached
 * feed stays readable. Settings use a remote source that always returns a failure.
 */
package com.torsano.cliprefactoring

import android.content.Context
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.cliprefactoring.data.repository.ClipDataRepository
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateCacheByViewedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.data.settings.SettingsRemoteDataSource
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.device.userattibutes.UserAttributesStore
import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import com.torsano.remote.common.NetworkError
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResultCallAdapterFactory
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
class ClipFeedTest {
    /**
     * The backend lists c2 before c1 and lists c2 twice; the expected feed is c1 then c2, once
     * each, so the loaded feed follows sortOrder 1 then 2 and keeps one entry per id.
     */
    private val data = """{"clips": {"home": [{"id": "c2", "description": "Rally", "sortOrder": 2},
        {"id": "c1", "description": "Ace", "sortOrder": 1}, {"id": "c2", "description": "Rally", "sortOrder": 2}]}}"""

    @Test
    fun aCollectionsClipsLoadInOrderAndStayCachedWithTheirViewedState() = runBlocking {
        val backend = StoriesBackend.start(0, data)
        val context = RuntimeEnvironment.getApplication()
        val service = Retrofit.Builder().baseUrl(backend.baseUrl())
            .addCallAdapterFactory(OperationResultCallAdapterFactory())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ClipService::class.java)
        val storage = PreferenceStorage(lazy { context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE) })
        // This settings remote source answers every call with a Failure.
        val settings = SettingsRepository(SettingsRemoteDataSource { OperationResult.Failure(IllegalStateException()) }, storage)
        val cache = ClipCacheDataSource(ClipCacheStore())
        val remote = ClipRemoteDataSource(service)
        val categories = FollowableCategoriesRepositoryImpl(
            UserAttributesStore(context), CategoryPreferences(context), settings, cache, remote, storage,
        )
        val repository = ClipDataRepository(remote, cache, categories, storage, settings, CategoryPreferences(context))
        val key = ClipKey("home", ClipKey.Type.Default)

        // loadCachedOnFailure is set on both loads; the later one still reports the network
        // Failure rather than a Success.
        val feed = ClipFeedUpdateUseCase(repository).load(key, loadCachedOnFailure = true)
        assertEquals(listOf("c1" to "Ace", "c2" to "Rally"), (feed as OperationResult.Success).value.clips.map { it.id to it.title })

        (cache.clipCache as ClipCacheStore).clipCacheKeys.add("c1")
        // With c1 added to the clip cache keys, the cached feed reports c1 viewed and c2 not. This
        // use case is given only the cache data source.
        val cached = ClipFeedUpdateCacheByViewedUseCase(cache).load(key)!!
        assertEquals(listOf("c1" to true, "c2" to false), cached.clips.map { it.id to it.isViewed })

        backend.stop()
        val down = ClipFeedUpdateUseCase(repository).load(key, loadCachedOnFailure = true)
        assertTrue((down as OperationResult.Failure).error is NetworkError)
        // The cached feed still has both clips after the failed load, so the failure did not clear
        // it.
        assertEquals(2, ClipFeedUpdateCacheByViewedUseCase(cache).load(key)!!.clips.size)
    }
}
