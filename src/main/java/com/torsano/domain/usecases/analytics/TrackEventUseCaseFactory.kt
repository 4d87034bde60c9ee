package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionService
import com.torsano.data.interactions.daemons.InteractionsDaemonController
import com.torsano.data.storage.PreferenceService
import com.torsano.data.storage.SettingsStorage
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the clips player's event tracking, AdAnalyticsUseCase: its ad events and each player session's ad summary,
 * on the user's storage, the interactions, their daemon and the SDK's preferences.
 */
internal class TrackEventUseCaseFactory(
    val storageServiceProvider: Provider<*>,
    val interactionsRepositoryProvider: Provider<*>,
    val daemonProvider: Provider<*>,
    val storageProvider: Provider<*>,
) : Factory<AdAnalyticsUseCase> {
    override fun get() = AdAnalyticsUseCase(
        storageServiceProvider.get() as SettingsStorage,
        interactionsRepositoryProvider.get() as InteractionService,
        daemonProvider.get() as InteractionsDaemonController,
        storageProvider.get() as PreferenceService,
    )
}
