/*
 * Implements a Dagger factory that assembles the scope graph's story view model factory from
 * twenty untyped providers, one for each constructor parameter and in the same order. Each get()
 * reads every provider once, casts its value and builds a new StoryViewModelFactory. A wrongly
 * wired provider therefore shows up as a ClassCastException at run time, not at compile time. Its
 * inputs include the graph's story state repository, state observer, loaders, local state and data
 * repository, all of which have their own factories in this package.
 */
package com.torsano.data

import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.stories.StatusRepositoryImpl
import com.torsano.data.stories.StoryRepository
import com.torsano.domain.usecases.data.FetchStoriesUseCase
import com.torsano.domain.usecases.data.FetchStoryGroupUseCase
import com.torsano.domain.usecases.data.ObserveStoryStateUseCase
import com.torsano.domain.usecases.data.ResetStoryStateUseCase
import com.torsano.domain.usecases.data.StoriesLoader
import com.torsano.domain.usecases.data.StoryActionsUseCase
import com.torsano.domain.usecases.data.StoryGroupLoader
import com.torsano.domain.usecases.data.SyncStoryStateUseCase
import com.torsano.ui.StoriesNavigator
import com.torsano.ui.common.CommonPresenter
import com.torsano.ui.common.CommonViewModelFactory
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story view model factory of a scope's data source graph. */
class StoryViewModelFactoryFactory(
    val commonPresenterProvider: Provider<*>,
    val commonViewModelFactoryProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val storyRepositoryProvider: Provider<*>,
    val storiesNavigatorProvider: Provider<*>,
    val storyStateRepositoryProvider: Provider<*>,
    val storyStateObserverProvider: Provider<*>,
    val storiesLoaderProvider: Provider<*>,
    val storyGroupLoaderProvider: Provider<*>,
    val observeStoryStateUseCaseProvider: Provider<*>,
    val storyActionsUseCaseProvider: Provider<*>,
    val fetchStoryGroupUseCaseProvider: Provider<*>,
    val fetchStoriesUseCaseProvider: Provider<*>,
    val syncStoryStateUseCaseProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
    val storyLocalStateProvider: Provider<*>,
    val resetStoryStateUseCaseProvider: Provider<*>,
    val storyLoadersProvider: Provider<*>,
    val storyDataRepositoryProvider: Provider<*>,
) : Factory<StoryViewModelFactory> {
    /**
     * StoryRepository here means com.torsano.data.stories.StoryRepository. The explicit import
     * takes precedence over this package's own StoryRepository interface, so that cast targets the
     * imported type. The value of storiesRepositoryProvider is cast to StatusRepositoryImpl, and
     * the value of settingsUseCaseProvider is cast to SettingsRepository. The order of the
     * arguments must match the constructor.
     */
    override fun get(): StoryViewModelFactory = StoryViewModelFactory(
        commonPresenterProvider.get() as CommonPresenter,
        commonViewModelFactoryProvider.get() as CommonViewModelFactory,
        storiesRepositoryProvider.get() as StatusRepositoryImpl,
        platformProvider.get() as Platform,
        storyRepositoryProvider.get() as StoryRepository,
        storiesNavigatorProvider.get() as StoriesNavigator,
        storyStateRepositoryProvider.get() as StoryStateRepository,
        storyStateObserverProvider.get() as StoryStateObserver,
        storiesLoaderProvider.get() as StoriesLoader,
        storyGroupLoaderProvider.get() as StoryGroupLoader,
        observeStoryStateUseCaseProvider.get() as ObserveStoryStateUseCase,
        storyActionsUseCaseProvider.get() as StoryActionsUseCase,
        fetchStoryGroupUseCaseProvider.get() as FetchStoryGroupUseCase,
        fetchStoriesUseCaseProvider.get() as FetchStoriesUseCase,
        syncStoryStateUseCaseProvider.get() as SyncStoryStateUseCase,
        settingsUseCaseProvider.get() as SettingsRepository,
        storyLocalStateProvider.get() as StoryLocalState,
        resetStoryStateUseCaseProvider.get() as ResetStoryStateUseCase,
        storyLoadersProvider.get() as StoryLoaders,
        storyDataRepositoryProvider.get() as StoryDataRepository,
    )
}
