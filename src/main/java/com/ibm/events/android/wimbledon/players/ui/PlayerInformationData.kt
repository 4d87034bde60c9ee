package com.ibm.events.android.wimbledon.players.ui

// data class to hold player information
data class PlayerInformationData(
    val birthday: String = "-", // date of birth
    val birthPlace: String = "-", // place of birth
    val bestWimbledonResult: String = "-", // best result at Wimbledon
    val plays: String = "-", // playing style
)
