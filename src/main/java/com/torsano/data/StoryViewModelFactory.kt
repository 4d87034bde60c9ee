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

/**
 * The story view model factory of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryViewModelFactory(
    val commonPresenter: CommonPresenter,
    val commonViewModelFactory: CommonViewModelFactory,
    val storiesRepository: StatusRepositoryImpl,
    val platform: Platform,
    val storyRepository: StoryRepository,
    val storiesNavigator: StoriesNavigator,
    val storyStateRepository: StoryStateRepository,
    val storyStateObserver: StoryStateObserver,
    val storiesLoader: StoriesLoader,
    val storyGroupLoader: StoryGroupLoader,
    val observeStoryStateUseCase: ObserveStoryStateUseCase,
    val storyActionsUseCase: StoryActionsUseCase,
    val fetchStoryGroupUseCase: FetchStoryGroupUseCase,
    val fetchStoriesUseCase: FetchStoriesUseCase,
    val syncStoryStateUseCase: SyncStoryStateUseCase,
    val settingsUseCase: SettingsRepository,
    val storyLocalState: StoryLocalState,
    val resetStoryStateUseCase: ResetStoryStateUseCase,
    val storyLoaders: StoryLoaders,
    val storyDataRepository: StoryDataRepository,
)
