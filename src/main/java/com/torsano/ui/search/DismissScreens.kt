package com.torsano.ui.search

/** A screen event: the player screens opened for these clips' events were dismissed. */
data class DismissScreens(val clipIds: List<Long>)
