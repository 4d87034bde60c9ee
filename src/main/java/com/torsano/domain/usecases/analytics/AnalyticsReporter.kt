package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon

/** Reports the SDK's analytics, on the interactions and their daemon. */
class AnalyticsReporter(
    private val interactionsRepository: InteractionsRepository,
    private val daemon: InteractionsDaemon,
)
