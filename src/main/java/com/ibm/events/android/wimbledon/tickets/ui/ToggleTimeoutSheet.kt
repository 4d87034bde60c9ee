/*
 * Switches the timeout sheet between full and partial expansion, first setting the flag to whether
 * the target is full expansion.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

private suspend fun toggleTimeoutSheet(
    isTimeoutSheetExpanded: MutableState<Boolean>,
    sheetState: SheetState
) {
    isTimeoutSheetExpanded.value = sheetState.currentValue != SheetValue.Expanded
    if (sheetState.currentValue == SheetValue.Expanded) sheetState.partialExpand()
    else sheetState.expand()
}
