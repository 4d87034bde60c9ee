/*
 * Semantics block that adds no properties; invoking it leaves the receiver unchanged.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object RoundTileChipSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
