/*
 * Raises the expanded flag first, then suspends while the sheet animates to its partially expanded
 * state.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun expandTimeoutSheet(
    isTimeoutSheetExpanded: MutableState<Boolean>,
    sheetState: SheetState
) {
    isTimeoutSheetExpanded.value = true
    sheetState.partialExpand()
}
