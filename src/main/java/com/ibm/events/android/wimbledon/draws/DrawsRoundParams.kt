/*
 * Immutable draws round data; every field has a default, so DrawsRoundParams() gives index -1,
 * empty collections, split 0.
 */
package com.ibm.events.android.wimbledon.draws

data class DrawsRoundParams(
    val defaultIndex: Int = -1,
    val items: List<String> = emptyList(),
    val indices: Map<Int, DrawsFilterPosition> = emptyMap(),
    val reverseIndices: Map<Int, DrawsFilterReversePosition> = emptyMap(),
    val splitNumber: Int = 0
)
