package com.torsano.ui.di.modules

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon
import com.torsano.domain.usecases.analytics.AnalyticsReporter
import dagger.internal.Factory
import dagger.internal.Provider

/** The analytics tracker: the reporter of the SDK's analytics on the interactions and their daemon. */
class AnalyticsTrackerModuleFactory(
  val storageServiceProvider: Provider<*>,
  val interactionsRepositoryProvider: Provider<*>,
  val interactionsDaemonProvider: Provider<*>,
  val networkInfoProvider: Provider<*>
) : Factory<AnalyticsReporter> {
  override fun get() = AnalyticsReporter(
    interactionsRepositoryProvider.get() as InteractionsRepository,
    interactionsDaemonProvider.get() as InteractionsDaemon
  )
}
