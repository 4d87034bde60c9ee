/*
 * Builds an AnalyticsReporter from the interactions repository and the interactions daemon, both
 * cast from untyped providers.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the analytics reporter on the interactions and their daemon. */
class AnalyticsReporterFactory(
    val storageServiceProvider: Provider<*>,
    val interactionsRepositoryProvider: Provider<*>,
    val daemonProvider: Provider<*>,
) : Factory<AnalyticsReporter> {
    /**
     * The repository goes first and the daemon second, matching the reporter's constructor, and a
     * mismatched provider fails here with ClassCastException.
     */
    override fun get() = AnalyticsReporter(
        interactionsRepositoryProvider.get() as InteractionsRepository,
        daemonProvider.get() as InteractionsDaemon,
    )
}
