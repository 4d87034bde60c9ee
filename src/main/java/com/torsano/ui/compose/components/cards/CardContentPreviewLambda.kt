/*
 * Holds a card collection and flags so CardContentPreview can be rerun later; the incoming changed
 * value is ignored, stored flags go out with bit 0x1 set.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CardContentPreviewLambda(
    private val model: CardCollectionUiModel,
    private val changedFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        CardContentPreview(model, composer, updateChangedFlags(this.changedFlags or 0x1))
    }
}
