package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the [Boolean] type that passes on only `true` values.
 */
internal class FavoritePlayersBooleanFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    /**
     * Every collect re-collects upstream through a new filtering collector, dropping false values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FavoritePlayersBooleanFilterCollector(collector))
    }
}
