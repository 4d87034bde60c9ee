package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon

/** Tracks the SDK's events as user activity, on the interactions and their daemon. */
class TrackEventUseCase(
    private val interactionsRepository: InteractionsRepository,
    private val daemon: InteractionsDaemon,
)
