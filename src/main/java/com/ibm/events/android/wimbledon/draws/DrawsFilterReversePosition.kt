/*
 * Holds a required top value and an optional bottom value defaulting to null.
 */
package com.ibm.events.android.wimbledon.draws

data class DrawsFilterReversePosition(
    val top: Int,
    val bottom: Int? = null
)
