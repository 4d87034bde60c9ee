/*
 * Passes only true values downstream, giving FavoritePlayersBooleanFilterFlow its per-value
 * filtering step.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import kotlinx.coroutines.flow.FlowCollector

internal class FavoritePlayersBooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or non-Boolean values throw at the cast.
        if (value as Boolean) downstream.emit(value)
    }
}
