/*
 * On each size report, overwrites the shared Dp state with the new height and ignores the width.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class ItemHeightSetter3(private val itemHeight: MutableState<Dp>) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        itemHeight.value = size.height
    }
}
