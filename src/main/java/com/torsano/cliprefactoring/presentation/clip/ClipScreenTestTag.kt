/*
 * Semantics block that marks a node with a fixed test tag; UI tests that locate the instructions
 * screen must use this exact string.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private object ClipScreenTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "clip_instructions_screen"
    }
}
