/*
 * Pairs a match index with a TeamSlot, compared by value as a data class.
 */
package com.ibm.events.android.wimbledon.draws

internal data class DestinationFocus(val matchIndex: Int, val teamSlot: TeamSlot)
