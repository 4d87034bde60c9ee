package com.torsano.ui.common

import androidx.lifecycle.Lifecycle

/** A screen is active from started on: its lists then show and store what they order. */
internal fun isActiveState(state: Lifecycle.State): Boolean = state.isAtLeast(Lifecycle.State.STARTED)
