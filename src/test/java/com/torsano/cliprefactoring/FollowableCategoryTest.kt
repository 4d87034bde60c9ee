/*
 * Runs the follow-category view model over real clip and followable-category repositories. They
 * share one preference storage backed by Robolectric, a settings source whose remote fetch always
 * fails, and a Retrofit aimed at the loopback host. The test moves through three phases in order.
 * First, following the category stores its external id in CategoryPreferences. Next, clicking the
 * followed category opens a confirmation dialog whose confirm step unfollows it and empties that
 * set. Last, a status store carrying a follow limit for the category's type makes a follow attempt
 * show the limit dialog instead. The main looper is idled after each follow or unfollow so queued
 * main-thread work has run before state is read.
 */
package com.torsano.cliprefactoring

import android.content.Context
import android.os.Looper
import com.torsano.cliprefactoring.data.cache.ClipCacheStore
import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.cliprefactoring.data.repository.ClipDataRepository
import com.torsano.cliprefactoring.domain.model.followcategory.SpecificCategoryStatusModel
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.presentation.clip.followablecategory.ClipFollowableCategoryViewModel
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.ads.AdsRepository
import com.torsano.data.settings.SettingsRemoteDataSource
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.data.storage.PreferenceStorage
import com.torsano.device.userattibutes.CategoryPreferences
import com.torsano.device.userattibutes.UserAttributesStore
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.repositories.FollowableCategoriesRepositoryImpl
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.clip.ClipSettingsUseCase
import com.torsano.remote.api.StoriesApi
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.ThemeHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class FollowableCategoryTest {
    @Test
    fun aCategoryIsFollowedUnfollowedAfterConfirmingAndItsLimitShownWhenReached() {
        val context = RuntimeEnvironment.getApplication()
        // Only a loopback base URL is set; no call adapters or converters are added to this
        // builder.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val storage = PreferenceStorage(lazy { context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE) })
        // The remote settings source is a lambda that returns a Failure holding an
        // IllegalStateException on every call.
        val settings = SettingsRepository(SettingsRemoteDataSource { OperationResult.Failure(IllegalStateException()) }, storage)
        val cache = ClipCacheDataSource(ClipCacheStore())
        val remote = ClipRemoteDataSource(retrofit.create(ClipService::class.java))
        // This one CategoryPreferences instance goes to both repositories and is read by the
        // assertions, so what they store after a follow or unfollow shows up here.
        val preferences = CategoryPreferences(context)
        val categories = FollowableCategoriesRepositoryImpl(UserAttributesStore(context), preferences, settings, cache, remote, storage)
        val clips = ClipDataRepository(remote, cache, categories, storage, settings, preferences)
        // The externalId "p1" is what the preferences hold once the category is followed, and the
        // type "player" matches the keys of the store loaded in the third phase.
        val category = StorytellerCategory(name = "Player One", externalId = "p1", type = "player", isFollowable = true)
        val vm = ClipFollowableCategoryViewModel(
            category, null, ThemeHolder(null), SettingsThemeGetUseCase(settings),
            ClipFollowableCategoryGetStatusUseCase(clips), ClipFollowableCategoryFollowUseCase(clips),
            ClipFollowableCategoryUnfollowUseCase(clips), AdsRepository(retrofit.create(StoriesApi::class.java), storage),
            ClipSettingsUseCase(settings),
        )
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        vm.loadFollowerState(CategoryStatusStore(mapOf("default" to SpecificCategoryStatusModel())))
        vm.onUpdateFollowState {}
        idle()
        assertTrue(vm.state.value.isFollowed)
        assertEquals(setOf("p1"), preferences.getCategories())

        vm.onCategoryClick()
        assertTrue(vm.state.value.confirmationDialogShowing)
        vm.onFollowClicked {}
        idle()
        // Both flags must be false: the category is unfollowed and the dialog is closed.
        assertFalse(vm.state.value.isFollowed || vm.state.value.confirmationDialogShowing)
        assertEquals(emptySet<String>(), preferences.getCategories())

        val limit = SettingsTheme.Behavior.Following.Limit(message = "Ten players at most")
        // Both maps are keyed by "player", the category's type, unlike the single "default" key of
        // the first load.
        vm.loadFollowerState(CategoryStatusStore(mapOf("player" to SpecificCategoryStatusModel(false)), mapOf("player" to limit)))
        vm.onUpdateFollowState {}
        idle()
        assertTrue(vm.state.value.limitDialogIsShowing && !vm.state.value.isFollowed)
        // This is asserted without idling, so hiding the limit dialog is expected to take effect
        // at once.
        vm.onClearState {}
        assertFalse(vm.state.value.limitDialogIsShowing)
    }
}
