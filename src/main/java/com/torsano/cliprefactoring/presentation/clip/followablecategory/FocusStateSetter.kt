/*
 * Focus-change callback that copies the latest FocusState.isFocused into a shared MutableState, so
 * composables reading that state recompose when focus moves.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateSetter(private val isFocused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState): Unit {
        isFocused.value = focusState.isFocused
    }
}
