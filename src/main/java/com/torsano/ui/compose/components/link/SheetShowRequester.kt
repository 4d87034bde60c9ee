/*
 * Shows the sheet on request by passing its nullable Boolean state to showSheetIfNeeded.
 */
package com.torsano.ui.compose.components.link

import androidx.compose.runtime.MutableState

internal class SheetShowRequester(
    private val state: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        showSheetIfNeeded(state)
    }
}
