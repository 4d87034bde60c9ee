/*
 * Suspending update that copies targetValue into the float holder only while playState is false.
 * While playState is true, the holder keeps its value.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private suspend fun FloatValueUpdater(
    targetValue: Float,
    playState: MutableState<Boolean>,
    holder: MutableFloatState
) {
    if (!playState.value) {
        holder.floatValue = targetValue
    }
}
