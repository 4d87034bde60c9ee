/*
 * Turns a dismiss request into a no-argument callback. The callback hands the coroutine scope,
 * phase and completion states, and sheet state to dismissWithAnimation, so any caller holding just
 * a () -> Unit can start the animated dismissal.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class SheetDismissRequester(
    private val scope: CoroutineScope,
    private val phaseState: MutableState<LinkModalPhase>,
    private val onCompleteState: State<(() -> Unit)?>,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        dismissWithAnimation(
            scope = scope,
            phaseState = phaseState,
            onCompleteState = onCompleteState,
            sheetState = sheetState,
        )
    }
}
