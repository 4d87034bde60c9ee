/*
 * Sets the shared visibility flag to true and ignores the coroutine scope. Its body matches
 * ShowFlagEffect's, so running it again leaves the flag true.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ShowFlagEffectOnce(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = true
    }
}
