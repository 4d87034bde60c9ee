/*
 * Writes the given index into shared int state, overwriting the previous selection.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableIntState

class RadioSelectedItemSetter(private val radioSelectedItem: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) { radioSelectedItem.intValue = index }
}
