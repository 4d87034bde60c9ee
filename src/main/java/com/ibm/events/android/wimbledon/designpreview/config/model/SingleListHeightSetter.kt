/*
 * Callback that copies the height of a reported size into shared Dp state, ignoring the width, so
 * only the vertical measurement is kept.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class SingleListHeightSetter(private val singleListHeight: MutableState<Dp>) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        singleListHeight.value = size.height
    }
}
