/*
 * Semantics block that sets the receiver's content description to the string captured at
 * construction. A different label needs a new instance.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class ContentDescriptionBlock(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
