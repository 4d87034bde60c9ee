package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon

/** The event tracking use case, on the interactions and their daemon; no caller reads it yet. */
class TrackEventUseCase(
    private val interactionsRepository: InteractionsRepository,
    private val daemon: InteractionsDaemon,
)
