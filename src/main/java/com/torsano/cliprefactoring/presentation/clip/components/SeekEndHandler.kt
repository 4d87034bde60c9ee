/*
 * Seek-end callback that clears the seeking flag, reports the final time, then calls onSeek with
 * both stored times and a lowercase direction name.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import java.util.Locale

internal class SeekEndHandler(
    private val onTimeUpdate: (Long) -> Unit,
    private val onSeek: (Long, Long, String?) -> Unit,
    private val currentTimeState: MutableLongState,
    private val durationState: MutableLongState,
    private val seekingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val currentVal = currentTimeState.longValue
        val durationVal = durationState.longValue

        // Comparing the two stored values, for example current 5000 and durationState 3000, gives
        // FORWARD; equal values give NONE.
        val direction = when {
            currentVal > durationVal -> SeekDirection.FORWARD
            currentVal < durationVal -> SeekDirection.BACKWARD
            else -> SeekDirection.NONE
        }

        // The seeking flag is cleared before either callback runs.
        seekingState.value = false
        onTimeUpdate(currentTimeState.longValue)

        // Locale.ROOT keeps the strings "forward", "backward" and "none" the same on every device
        // locale.
        onSeek(durationState.longValue, currentVal, direction.name.lowercase(Locale.ROOT))
    }
}
