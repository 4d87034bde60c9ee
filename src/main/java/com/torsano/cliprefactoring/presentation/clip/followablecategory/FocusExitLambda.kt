/*
 * Maps a focus-exit direction to a target: Next and Previous are cancelled, keeping focus inside
 * the group; every other direction uses the default behaviour.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

val FocusExitLambda = { direction: FocusDirection ->
    when (direction) {
        FocusDirection.Next, FocusDirection.Previous -> FocusRequester.Cancel
        else -> FocusRequester.Default
    }
}
