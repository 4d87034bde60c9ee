/*
 * Immutable value holder that pairs a raw float with two integer bounds and a fraction t.
 */
package com.ibm.events.android.wimbledon.draws

internal data class CollapseState(
    val raw: Float,
    val floor: Int,
    val ceil: Int,
    val t: Float,
)
