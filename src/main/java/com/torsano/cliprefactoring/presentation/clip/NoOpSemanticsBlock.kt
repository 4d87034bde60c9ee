/*
 * A semantics lambda that adds no properties, for places that require a semantics block.
 */
package com.torsano.cliprefactoring.presentation.clip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NoOpSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
