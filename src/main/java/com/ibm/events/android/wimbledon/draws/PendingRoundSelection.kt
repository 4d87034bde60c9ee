package com.ibm.events.android.wimbledon.draws

/**
 * A chip, round and match index selection that has not been applied yet.
 */
internal data class PendingRoundSelection(val chipIndex: Int, val round: Int, val matchIndex: Int)
