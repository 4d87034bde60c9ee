/*
 * Checks two clip features against a local backend and a repository built from real data sources,
 * with a settings remote that always fails. The first is which instruction variant a clip gets
 * when a first-time viewer opens it. The second is how following a clip's category shows in its
 * follow status. The home collection holds a clip with a category shown in clips, a clip linked to
 * a category, and a plain clip. The backend is stopped after each test.
 */
package com.torsano.cliprefactoring

import android.content.Context
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.cliprefactoring.data.repository.ClipDataRepository
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedStateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetViewedClipIdsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipInstructionsFound
import com.torsano.cliprefactoring.domain.usecase.clip.ClipInstructionsMissing
import com.torsano.cliprefactoring.domain.usecase.clip.ClipSearchUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipVariant
import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRemoteDataSource
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.data.stories.StoriesCache
import com.torsano.data.stories.StoriesRepository
import com.torsano.data.stories.StoriesState
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.device.userattibutes.UserAttributesStore
import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResultCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class ClipInstructionsTest {
    /**
     * Started when the test instance is built, so each test method gets its own backend, which
     * stop shuts down after it.
     */
    private val backend = StoriesBackend.start(0, """{"clips": {"home": [
        {"id": "tagged", "clipCategories": [{"name": "Andy", "externalId": "andy", "showInClips": true}]},
        {"id": "linked", "categories": ["mens"]}, {"id": "plain"}]}}""")
    private val context = RuntimeEnvironment.getApplication()
    private val storage = PreferenceStorage(lazy { context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE) })
    /**
     * The repository and the test share this cache; the test marks a clip viewed by adding its id
     * to the cache keys.
     */
    private val cache = ClipCacheDataSource(ClipCacheStore())
    private val repository = run {
        val remote = ClipRemoteDataSource(
            Retrofit.Builder().baseUrl(backend.baseUrl())
                .addCallAdapterFactory(OperationResultCallAdapterFactory())
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(ClipService::class.java),
        )
        val settings = SettingsRepository(SettingsRemoteDataSource { OperationResult.Failure(IllegalStateException()) }, storage)
        val categories = FollowableCategoriesRepositoryImpl(
            UserAttributesStore(context), CategoryPreferences(context), settings, cache, remote, storage,
        )
        ClipDataRepository(remote, cache, categories, storage, settings, CategoryPreferences(context))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aFirstTimeViewerGetsTheInstructionsOfTheClipItOpensOnAndNoneOnceAClipWasViewed() = runBlocking {
        // Viewed ids come from the repository and this cache; the feed-state use case below gets
        // them to decide whether any instructions apply.
        val viewed = ClipGetViewedClipIdsUseCase(repository, cache.clipCache)
        // storage fills two of the parameters; the stories repository is built over the same
        // storage.
        val instructions = ClipFeedStateUseCase(
            storage, viewed, storage, StoriesRepository(storage, StoriesCache(), StoriesState()), Platform(),
            ClipFeedUpdateUseCase(repository), ClipSearchUseCase(repository),
        )
        // The variant follows the clip's data. Categories shown in clips give TAGS, a categories
        // list gives CATEGORY_PAGES, and neither gives CLEAN. An id not in the feed also gives
        // CLEAN.
        assertEquals(ClipInstructionsFound(ClipVariant.TAGS), instructions.getClipInstructions("tagged"))
        assertEquals(ClipInstructionsFound(ClipVariant.CATEGORY_PAGES), instructions.getClipInstructions("linked"))
        assertEquals(ClipInstructionsFound(ClipVariant.CLEAN), instructions.getClipInstructions("plain"))
        assertEquals(ClipInstructionsFound(ClipVariant.CLEAN), instructions.getClipInstructions("missing"))

        (cache.clipCache as ClipCacheStore).clipCacheKeys.add("plain")
        // Once a clip id is in the cache keys it counts as viewed, and then the tagged clip that
        // gave TAGS before gets no instructions at all.
        assertEquals(setOf("plain"), viewed.get())
        assertEquals(ClipInstructionsMissing, instructions.getClipInstructions("tagged"))
    }

    @Test
    fun followingAClipsCategoryShowsInItsStatusUntilUnfollowed() = runBlocking {
        // getStatus gives a flow; first() takes its first value, read anew after each follow and
        // unfollow.
        val status = ClipFollowableCategoryGetStatusUseCase(repository)
        assertEquals(false, status.getStatus("andy").first())
        // Follow and unfollow take the category id and its type, here player.
        ClipFollowableCategoryFollowUseCase(repository).follow("andy", "player")
        assertEquals(true, status.getStatus("andy").first())
        ClipFollowableCategoryUnfollowUseCase(repository).unfollow("andy", "player")
        assertEquals(false, status.getStatus("andy").first())
    }
}
