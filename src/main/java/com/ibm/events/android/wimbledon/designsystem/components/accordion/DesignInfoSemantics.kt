/*
 * Passes the measurer to the semantics node as its design-info provider, so anything reading
 * semantics can query this layout's design information.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics for design information
 **/
private class DesignInfoSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(self: SemanticsPropertyReceiver) = self.setDesignInfoProvider(measurer)
}
