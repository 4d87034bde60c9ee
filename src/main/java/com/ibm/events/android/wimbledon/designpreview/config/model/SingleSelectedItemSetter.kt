/*
 * Stores one selected index in shared int state, replacing the previous index.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableIntState

class SingleSelectedItemSetter(private val singleSelectedItem: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) { singleSelectedItem.intValue = index }
}
