/*
 * Implements a Dagger factory that assembles the scope graph's story state repository. get() takes
 * the values of ten untyped providers, casts each to the type of its constructor parameter, and
 * passes them in constructor order to a new StoryStateRepository.
 */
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
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story state repository of a scope's data source graph. */
class StoryStateRepositoryFactory(
    val loadingManagerProvider: Provider<*>,
    val handleInteractionUseCaseProvider: Provider<*>,
    val storySortingProvider: Provider<*>,
    val storyGroupingProvider: Provider<*>,
    val routeInteractionUseCaseProvider: Provider<*>,
    val performInteractionUseCaseProvider: Provider<*>,
    val storyListProvider: Provider<*>,
    val pagerViewModel: Provider<*>,
    val platformProvider: Provider<*>,
    val eventsProvider: Provider<*>,
) : Factory<StoryStateRepository> {
    /**
     * The casts are checked only at run time. A provider wired to the wrong binding still compiles
     * but throws ClassCastException on the first get(). The loading manager fills the clips
     * parameter. Whether any part is shared between repositories is decided by its provider, not
     * here.
     */
    override fun get(): StoryStateRepository = StoryStateRepository(
        loadingManagerProvider.get() as LoadingManager,
        handleInteractionUseCaseProvider.get() as HandleInteractionUseCase,
        storySortingProvider.get() as StorySorting,
        storyGroupingProvider.get() as StoryGrouping,
        routeInteractionUseCaseProvider.get() as RouteInteractionUseCase,
        performInteractionUseCaseProvider.get() as PerformInteractionUseCase,
        storyListProvider.get() as StoriesState,
        pagerViewModel.get() as PagerViewModelAssistedFactory,
        platformProvider.get() as Platform,
        eventsProvider.get() as ScreenEventsBus,
    )
}
