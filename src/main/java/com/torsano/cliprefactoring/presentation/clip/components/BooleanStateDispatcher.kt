/*
 * Suspending helper that reads the current value of the Boolean state and hands it to onToggle.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState

private suspend fun BooleanStateDispatcher(
    onToggle: (Boolean) -> Unit,
    stateHolder: MutableState<Boolean>
) {
    onToggle(stateHolder.value)
}
