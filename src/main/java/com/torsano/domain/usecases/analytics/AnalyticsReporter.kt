package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon

/** The analytics reporter, on the interactions and their daemon; no caller reads it yet. */
class AnalyticsReporter(
    private val interactionsRepository: InteractionsRepository,
    private val daemon: InteractionsDaemon,
)
