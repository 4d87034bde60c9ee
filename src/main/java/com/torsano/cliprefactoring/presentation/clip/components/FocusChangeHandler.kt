/*
 * Focus callback that copies each new focus flag into both the shared MutableState and
 * clickState.hasFocus.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.torsano.ui.util.ClickState

internal class FocusChangeHandler(
    private val clickState: ClickState,
    private val focusedState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        focusedState.value = focused

        clickState.hasFocus = focused
    }
}
