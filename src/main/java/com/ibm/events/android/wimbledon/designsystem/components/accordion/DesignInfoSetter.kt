package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

// Sets the measurer as design info provider on the semantics receiver.
class DesignInfoSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Attaches the measurer to this node's semantics as its design info provider.
        receiver.setDesignInfoProvider(measurer)
    }
}
