/*
 * Focus-change callback that writes each FocusState's isFocused flag into the supplied
 * MutableState, so readers of that state react to focus gain or loss.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusTrackingSetter(private val isFocused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState): Unit {
        isFocused.value = focusState.isFocused
    }
}
