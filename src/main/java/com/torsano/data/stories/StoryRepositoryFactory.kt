/*
 * Supplies Dagger with a factory that assembles a StoryRepository from twelve untyped providers,
 * one for each constructor parameter. The providers are only stored, so building the factory
 * resolves none of them. Each provider field's name matches the repository property it feeds.
 */
package com.torsano.data.stories

import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.domain.usecases.data.GetPageUseCase
import com.torsano.domain.usecases.data.GetStoryUseCase
import com.torsano.remote.story.StoryRemoteDataSource
import com.torsano.ui.common.CommonPresenter
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story repository of a scope's data source graph. */
class StoryRepositoryFactory(
    val platformProvider: Provider<*>,
    val storiesSourceProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val commonPresenterProvider: Provider<*>,
    val storyRemoteProvider: Provider<*>,
    val storyLocalProvider: Provider<*>,
    val storyCacheProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
    val userAttributesUseCaseProvider: Provider<*>,
    val storageRepositoryProvider: Provider<*>,
    val getStoryUseCaseProvider: Provider<*>,
    val getPageUseCaseProvider: Provider<*>,
) : Factory<StoryRepository> {
    /**
     * Each call asks every provider for a value, in constructor order, and casts it to that
     * parameter's type. The arguments are positional, so reordering the fields or the constructor
     * without the other pairs providers with the wrong types. A provider of the wrong type throws
     * ClassCastException here, not when the factory is built.
     */
    override fun get(): StoryRepository = StoryRepository(
        platformProvider.get() as Platform,
        storiesSourceProvider.get() as StoriesSource,
        storiesRepositoryProvider.get() as StatusRepositoryImpl,
        commonPresenterProvider.get() as CommonPresenter,
        storyRemoteProvider.get() as StoryRemoteDataSource,
        storyLocalProvider.get() as StoryLocalDataSource,
        storyCacheProvider.get() as StoryCacheDataSource,
        settingsUseCaseProvider.get() as SettingsRepository,
        userAttributesUseCaseProvider.get() as StorytellerUserAttributes,
        storageRepositoryProvider.get() as PreferenceStorage,
        getStoryUseCaseProvider.get() as GetStoryUseCase,
        getPageUseCaseProvider.get() as GetPageUseCase,
    )
}
