package com.ibm.events.android.wimbledon.designsystem.components.modal

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A wrapper around SheetState that provides additional control functions
 * to show, hide, expand and partially expand the modal.
 */
class ModalController(
    private val scope: CoroutineScope,
    internal val sheetState: SheetState
) {

    // Current state of the sheet
    val isVisible: Boolean
        get() = sheetState.isVisible
    /**
     * False while hidden, like isPartiallyExpanded.
     */
    val isExpanded: Boolean
        get() = sheetState.currentValue == SheetValue.Expanded
    val isPartiallyExpanded: Boolean
        get() = sheetState.currentValue == SheetValue.PartiallyExpanded

    fun toggle() {
        // Visibility is checked when the coroutine runs; a hidden sheet goes to expand(), never
        // partialExpand().
        scope.launch { if (!sheetState.isVisible) sheetState.expand() else sheetState.hide() }
    }

    fun expand() {
        // Returns at once; the state getters may lag until the animation finishes.
        scope.launch { sheetState.expand() }
    }

    fun partialExpand() {
        scope.launch { sheetState.partialExpand() }
    }

    fun hide() {
        scope.launch { sheetState.hide() }
    }
}
