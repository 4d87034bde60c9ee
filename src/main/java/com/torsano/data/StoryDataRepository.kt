package com.torsano.data

import com.torsano.data.ads.AdsRepository
import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import com.torsano.data.stories.StoriesRepository
import com.torsano.domain.usecases.analytics.AnalyticsEventsUseCase
import com.torsano.ui.pager.PagerViewModelAssistedFactory

/**
 * The story data repository of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class StoryDataRepository(
    val storage: PreferenceStorage,
    val platform: Platform,
    val pagerViewModel: PagerViewModelAssistedFactory,
    val adsData: AdsRepository,
    val storyData: StoriesRepository,
    val storyConfig: SettingsRepository,
    val analyticsEvents: AnalyticsEventsUseCase,
    val scope: Scope,
)
