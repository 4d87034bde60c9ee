package com.torsano.data.stories

import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.domain.usecases.data.GetPageUseCase
import com.torsano.domain.usecases.data.GetStoryUseCase
import com.torsano.remote.story.StoryRemoteDataSource
import com.torsano.ui.common.CommonPresenter

/**
 * The story repository of a scope's data source graph, on what it is built from; no caller reads it
 * yet.
 */
class StoryRepository(
    val platform: Platform,
    val storiesSource: StoriesSource,
    val storiesRepository: StatusRepositoryImpl,
    val commonPresenter: CommonPresenter,
    val storyRemote: StoryRemoteDataSource,
    val storyLocal: StoryLocalDataSource,
    val storyCache: StoryCacheDataSource,
    val settingsUseCase: SettingsRepository,
    val userAttributesUseCase: StorytellerUserAttributes,
    val storageRepository: PreferenceStorage,
    val getStoryUseCase: GetStoryUseCase,
    val getPageUseCase: GetPageUseCase,
)
