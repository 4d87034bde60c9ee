package com.ibm.events.android.wimbledon.draws

/**
 * Top or bottom team slot of a match.
 */
internal enum class TeamSlot { Top, Bottom }
