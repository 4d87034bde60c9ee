package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the track event use case on the interactions and their daemon. */
class TrackEventUseCaseFactory(
    val storageServiceProvider: Provider<*>,
    val interactionsRepositoryProvider: Provider<*>,
    val daemonProvider: Provider<*>,
    val storageProvider: Provider<*>,
) : Factory<TrackEventUseCase> {
    override fun get() = TrackEventUseCase(
        interactionsRepositoryProvider.get() as InteractionsRepository,
        daemonProvider.get() as InteractionsDaemon,
    )
}
