package com.torsano.domain.usecases.analytics

import com.torsano.data.StoryStateObserver
import com.torsano.data.StoryViewModelFactory
import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.usecases.interactions.ShareInteraction
import com.torsano.domain.usecases.subtitle.SubtitleSettingsUseCase

/**
 * The analytics coordinator of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class AnalyticsCoordinator(
    val storyStateObserver: StoryStateObserver,
    val analyticsTracker: AnalyticsTracker,
    val storyAnalytics: StoryAnalytics,
    val storyViewModelFactory: StoryViewModelFactory,
    val clipAnalytics: AnalyticsReporter,
    val platform: Platform,
    val settingsUseCase: SettingsRepository,
    val subtitleUseCase: SubtitleSettingsUseCase,
    val shareInteraction: ShareInteraction,
)
