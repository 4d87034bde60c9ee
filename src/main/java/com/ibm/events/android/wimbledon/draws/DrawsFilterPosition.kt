/*
 * Pairs a round with an optional match index that defaults to null.
 */
package com.ibm.events.android.wimbledon.draws

data class DrawsFilterPosition(
    val round: Int,
    val matchIndex: Int? = null
)
