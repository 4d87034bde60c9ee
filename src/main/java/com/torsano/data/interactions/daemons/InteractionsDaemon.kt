package com.torsano.data.interactions.daemons

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.platform.Platform

/** Sends the stored interactions to the backend. */
class InteractionsDaemon(
    private val repository: InteractionsRepository,
    private val platform: Platform,
)
