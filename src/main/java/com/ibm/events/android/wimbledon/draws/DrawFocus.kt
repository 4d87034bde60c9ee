package com.ibm.events.android.wimbledon.draws

// --- Draw focus model ---
internal data class DrawFocus(
    val round: Int,
    val matchIndex: Int,
    val teamSlot: TeamSlot,
    val playerIds: Set<String>
)
