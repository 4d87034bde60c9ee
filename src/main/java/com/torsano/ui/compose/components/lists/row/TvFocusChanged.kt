/*
 * Reports true when the row or any of its children holds focus.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.ui.focus.FocusState

internal class TvRowFocusChangeHandler(
    private val onFocusChanged: (Boolean) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState.hasFocus || focusState.isFocused)
    }
}
