/*
 * Builds an AnalyticsCoordinator from nine untyped providers, one per constructor argument. Each
 * get() reads every provider in argument order and casts its result to the type at that position,
 * so a provider that yields the wrong type fails with ClassCastException when the coordinator is
 * built rather than when the providers are wired.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.data.StoryStateObserver
import com.torsano.data.StoryViewModelFactory
import com.torsano.data.platform.Platform
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.usecases.interactions.ShareInteraction
import com.torsano.domain.usecases.subtitle.SubtitleSettingsUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the analytics coordinator of a scope's data source graph. */
class AnalyticsCoordinatorFactory(
    val storyStateObserverProvider: Provider<*>,
    val analyticsTrackerProvider: Provider<*>,
    val storyAnalyticsProvider: Provider<*>,
    val storyViewModelFactoryProvider: Provider<*>,
    val clipAnalyticsProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
    val subtitleUseCase: Provider<*>,
    val shareInteractionFactory: Provider<*>,
) : Factory<AnalyticsCoordinator> {
    /**
     * Every provider is asked anew on each call, so a new coordinator comes back each time, and
     * whether its parts are shared with other objects depends on how each provider scopes what it
     * returns.
     */
    override fun get(): AnalyticsCoordinator = AnalyticsCoordinator(
        storyStateObserverProvider.get() as StoryStateObserver,
        analyticsTrackerProvider.get() as AnalyticsTracker,
        storyAnalyticsProvider.get() as StoryAnalytics,
        storyViewModelFactoryProvider.get() as StoryViewModelFactory,
        clipAnalyticsProvider.get() as AnalyticsReporter,
        platformProvider.get() as Platform,
        settingsUseCaseProvider.get() as SettingsRepository,
        subtitleUseCase.get() as SubtitleSettingsUseCase,
        shareInteractionFactory.get() as ShareInteraction,
    )
}
