package com.torsano.ui.common

import androidx.lifecycle.Lifecycle

/** A screen counts as in the foreground while it is resumed. */
internal fun isForeground(state: Lifecycle.State): Boolean = state.isAtLeast(Lifecycle.State.RESUMED)
