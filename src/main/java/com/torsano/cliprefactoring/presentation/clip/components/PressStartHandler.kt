/*
 * Press-start callback that stores a timestamp and marks the element pressed; the press offset is
 * ignored.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class PressStartHandler(
    private val currentTime: Long,
    private val clickTimeState: MutableLongState,
    private val pressedState: MutableState<Boolean>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // The stored time is the currentTime given when the handler was built, not the moment of
        // the press.
        clickTimeState.longValue = currentTime
        pressedState.value = true
    }
}
