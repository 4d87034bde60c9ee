/*
 * Semantics lambda that registers the given Measurer2 as the node's design-info provider each time
 * the semantics block is applied.
 */
package com.ibm.events.android.wimbledon.pal.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class ProfileTileDesignInfo(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}
