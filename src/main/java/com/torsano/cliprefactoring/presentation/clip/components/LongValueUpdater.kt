/*
 * Suspending update that writes targetValue into the long holder only when playState is false.
 * While playState is true, it leaves the holder as it is.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

private suspend fun LongValueUpdater(
    targetValue: Long,
    playState: MutableState<Boolean>,
    holder: MutableLongState
) {
    if (!playState.value) {
        holder.longValue = targetValue
    }
}
