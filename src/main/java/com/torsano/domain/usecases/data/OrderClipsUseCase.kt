package com.torsano.domain.usecases.data

import com.torsano.domain.clips.entities.Clip

/** The orders a clips list shows its feed in. */
class OrderClipsUseCase {
    companion object {
        /** The feed's own order. */
        val PRIMARY_ORDER: Comparator<Clip> = compareBy { it.position }

        /** Unseen clips first, each group in the feed's order. */
        val SECONDARY_ORDER: Comparator<Clip> = compareBy<Clip> { it.isRead }.thenBy { it.position }
    }
}
