package com.torsano.data.interactions.daemons

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.platform.Platform

/** The daemon of the stored interactions, on their repository and the platform; no caller starts it yet. */
class InteractionsDaemon(
    private val repository: InteractionsRepository,
    private val platform: Platform,
)
