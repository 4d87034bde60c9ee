package com.torsano.ui.pager

/** What a player action runs when it is tapped. */
typealias ActionCallback = () -> Unit
