package com.torsano.data

import com.torsano.data.platform.Platform
import com.torsano.data.stories.StoriesState
import com.torsano.domain.usecases.data.StoryGrouping
import com.torsano.domain.usecases.data.StorySorting
import com.torsano.domain.usecases.interactions.HandleInteractionUseCase
import com.torsano.domain.usecases.interactions.PerformInteractionUseCase
import com.torsano.domain.usecases.interactions.RouteInteractionUseCase
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.pager.PagerViewModelAssistedFactory
import com.torsano.ui.pager.screenevents.ScreenEventsBus

/**
 * The story state repository of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryStateRepository(
    val clips: LoadingManager,
    val handleInteractionUseCase: HandleInteractionUseCase,
    val storySorting: StorySorting,
    val storyGrouping: StoryGrouping,
    val routeInteractionUseCase: RouteInteractionUseCase,
    val performInteractionUseCase: PerformInteractionUseCase,
    val storyList: StoriesState,
    val pagerViewModel: PagerViewModelAssistedFactory,
    val platform: Platform,
    val events: ScreenEventsBus,
)
