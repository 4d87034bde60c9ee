package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.storage.PreferenceStorage

/**
 * The analytics events use case of a scope's data source graph, on what it is built from; no caller
 * reads it yet.
 */
class AnalyticsEventsUseCase(
    val storageRepository: PreferenceStorage,
    val interactions: InteractionsRepository,
    val analytics: AnalyticsReporter,
    val settingsUseCase: SettingsRepository,
    val analyticsConfig: SettingsRepository,
)
