package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the [Boolean] type that passes on only `true` values.
 */
class BooleanFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    /**
     * Each collect wraps the given collector anew, so false values never reach it.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFilterCollector(collector))
    }
}
