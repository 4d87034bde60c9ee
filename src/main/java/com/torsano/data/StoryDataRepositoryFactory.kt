/*
 * Implements a Dagger factory that assembles the scope graph's story data repository. It draws on
 * eight untyped providers, one for each constructor parameter, including the Scope the graph
 * serves.
 */
package com.torsano.data

import com.torsano.data.ads.AdsRepository
import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.usecases.analytics.AnalyticsEventsUseCase
import com.torsano.ui.pager.PagerViewModelAssistedFactory
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the story data repository of a scope's data source graph. */
class StoryDataRepositoryFactory(
    val storageProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val pagerViewModel: Provider<*>,
    val adsDataProvider: Provider<*>,
    val storyDataProvider: Provider<*>,
    val storyConfigProvider: Provider<*>,
    val analyticsEventsProvider: Provider<*>,
    val scopeFactory: Provider<*>,
) : Factory<StoryDataRepository> {
    /**
     * Arguments follow the constructor's order. Each cast throws ClassCastException if its
     * provider yields another type. Every call builds a new repository, and each provider decides
     * whether its part is shared.
     */
    override fun get(): StoryDataRepository = StoryDataRepository(
        storageProvider.get() as PreferenceStorage,
        platformProvider.get() as Platform,
        pagerViewModel.get() as PagerViewModelAssistedFactory,
        adsDataProvider.get() as AdsRepository,
        storyDataProvider.get() as StoriesRepository,
        storyConfigProvider.get() as SettingsRepository,
        analyticsEventsProvider.get() as AnalyticsEventsUseCase,
        scopeFactory.get() as Scope,
    )
}
