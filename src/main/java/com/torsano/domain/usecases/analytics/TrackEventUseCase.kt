package com.torsano.domain.usecases.analytics

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.interactions.daemons.InteractionsDaemon

/** The event tracking use case, on the interactions and their daemon: it records the player sessions that ended. */
class TrackEventUseCase(
    private val interactionsRepository: InteractionsRepository,
    private val daemon: InteractionsDaemon,
) {
    /** The ids of the clip player sessions reported ended, in order. */
    val endedPlayerSessions: MutableList<String> = mutableListOf()

    fun onPlayerSessionEnded(playerSessionId: String) {
        endedPlayerSessions.add(playerSessionId)
    }
}
