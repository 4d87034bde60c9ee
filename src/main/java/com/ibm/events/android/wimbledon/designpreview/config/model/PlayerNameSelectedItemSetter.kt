/*
 * Records the chosen index in shared int state, replacing any earlier selection.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.runtime.MutableIntState

class PlayerNameSelectedItemSetter(private val playerNameSelectedItem: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) { playerNameSelectedItem.intValue = index }
}
