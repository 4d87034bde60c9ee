package com.torsano.ui.tv

/** The TV clips player's request to close its screen. */
object CloseEvent
