package com.torsano.domain.clips

import com.torsano.data.platform.LoggingService
import kotlinx.coroutines.CoroutineDispatcher

/** Where clip work runs off the main thread ([ioDispatcher]) and the platform log it reports to. */
class ClipDispatchers(
    val ioDispatcher: CoroutineDispatcher,
    val platform: LoggingService,
)
