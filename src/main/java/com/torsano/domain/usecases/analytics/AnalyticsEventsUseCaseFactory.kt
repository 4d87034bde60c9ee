/*
 * Builds an AnalyticsEventsUseCase from five untyped providers, casting each result to the
 * constructor parameter at the same position when get() runs.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the analytics events use case of a scope's data source graph. */
class AnalyticsEventsUseCaseFactory(
    val storageRepositoryProvider: Provider<*>,
    val interactionsProvider: Provider<*>,
    val analyticsProvider: Provider<*>,
    val settingsUseCaseProvider: Provider<*>,
    val analyticsConfigProvider: Provider<*>,
) : Factory<AnalyticsEventsUseCase> {
    /**
     * The fourth and fifth providers are both cast to SettingsRepository and fill settingsUseCase
     * and analyticsConfig in that order, so swapping those two providers swaps the fields without
     * any cast failing.
     */
    override fun get(): AnalyticsEventsUseCase = AnalyticsEventsUseCase(
        storageRepositoryProvider.get() as PreferenceStorage,
        interactionsProvider.get() as InteractionsRepository,
        analyticsProvider.get() as AnalyticsReporter,
        settingsUseCaseProvider.get() as SettingsRepository,
        analyticsConfigProvider.get() as SettingsRepository,
    )
}
