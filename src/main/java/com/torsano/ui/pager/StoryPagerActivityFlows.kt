package com.torsano.ui.pager

import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.request.ImageRequest
import com.torsano.domain.ads.ports.DefaultAdsContextProvider
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job

// What the story player does over its life: set up once created, follow the story shown while
// started and resumed, and handle its gestures and events.

/** Loads the stories into the pager, at the start story, with its first page as the play card. */
internal suspend fun StoryPagerActivity.created(viewModel: StoryPagerViewModel) {
    val dataSource = dataComponent.value.storiesDataSource.value
    dataSource.state = 0
    dataSource.refreshJob = currentCoroutineContext()[Job]
    val adapter = StoryPagerAdapter(this)
    binding.storytellerStoryPager.adapter = adapter
    viewModel.load()
    adapter.setItems(viewModel.stories.value)
    binding.storytellerStoryPager.setCurrentItem(viewModel.storyIndex.value, false)
    dataSource.state = 1
    viewModel.currentPage()?.let { page ->
        dataComponent.value.imageLoaderProvider.get().enqueue(
            ImageRequest.Builder(this).data(backgroundUri(page)).target(binding.storytellerStoryPagerPlaycard).build()
        )
    }
    keyEventHandler = PagerKeyEventHandler(viewModel)
    supportStartPostponedEnterTransition()
}

/** While started, prefetches the pages of the stories after the one shown. */
internal suspend fun StoryPagerActivity.started() {
    val viewModel = provideViewModel() ?: return
    val prefetcher = dataComponent.value.storiesDataSource.value.prefetcher
    viewModel.storyIndex.collect { index ->
        val next = viewModel.stories.value.drop(index + 1).take(2)
        prefetcher.prefetch(lifecycleScope, this, dataComponent.value.imageLoaderProvider.get(), next)
    }
}

/** While resumed, shows the story the view model is at and records it, with its page, as viewed. */
internal suspend fun StoryPagerActivity.resumed(viewModel: StoryPagerViewModel) {
    val dataSource = dataComponent.value.storiesDataSource.value
    viewModel.storyIndex.collect { index ->
        dataSource.pageTracker.index = index
        dataSource.viewedTracker.update(viewModel.currentStory()?.id, viewModel.currentPage()?.id)
        if (binding.storytellerStoryPager.currentItem != index) binding.storytellerStoryPager.setCurrentItem(index, true)
    }
}

/** The ads asked for in the player are asked for the story shown. */
internal suspend fun StoryPagerActivity.observeAdContent() {
    val viewModel = provideViewModel() ?: return
    viewModel.storyIndex.collect {
        val story = viewModel.currentStory() ?: return@collect
        (adsContextProvider as DefaultAdsContextProvider).awaitAdContext()?.setDesignatedEntity(story.id)
    }
}

/** The status bar's icons follow the player's theme: light icons over a dark theme. */
internal suspend fun StoryPagerActivity.observeUiTheme() {
    val helper = themeHelper.value
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        !helper.uiTheme.activeTheme(this, helper.uiStyle).isDark()
}

/** While resumed the player plays, with the screen kept on; the spinner shows while the stories load. */
internal suspend fun StoryPagerActivity.collectPlaybackState(playbackState: StateFlow<PlaybackState>) {
    provideViewModel()?.onResumed()
    screenController.keepScreenOn(this, true)
    try {
        playbackState.collect { binding.storytellerStoryPagerProgressBar.isVisible = it == PlaybackState.LOADING }
    } finally {
        screenController.keepScreenOn(this, false)
    }
}

internal suspend fun StoryPagerActivity.collectGestureEvents() {
    provideViewModel()?.gestureEvents?.collect { onGestureEvent(it) }
}

internal suspend fun StoryPagerActivity.collectPagerEvents() {
    provideViewModel()?.events?.collect { onPagerEvent(it) }
}
