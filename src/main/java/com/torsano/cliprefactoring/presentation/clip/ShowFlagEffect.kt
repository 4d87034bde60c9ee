/*
 * Suspend block matching LaunchedEffect's block type that sets the shared visibility flag to true;
 * the coroutine scope is not used.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ShowFlagEffect(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = true
    }
}
