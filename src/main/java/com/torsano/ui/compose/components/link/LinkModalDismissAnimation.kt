/*
 * Runs the sheet's hide animation, then finalises dismissal through completeDismiss using the
 * shared phase and completion-callback state.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class LinkModalDismissAnimation(
    private val sheetState: SheetState,
    private val phaseState: MutableState<LinkModalPhase>,
    private val onCompleteState: State<(() -> Unit)?>,
) {
    /**
     * Must run in a coroutine. completeDismiss is reached only after hide() returns, so if hide is
     * cancelled the dismissal is not completed here.
     */
    suspend fun dismiss() {
        sheetState.hide()
        completeDismiss(phaseState = phaseState, onCompleteState = onCompleteState)
    }
}
