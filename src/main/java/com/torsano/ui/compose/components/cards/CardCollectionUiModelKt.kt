/*
 * Converts a domain CardCollection into its UI model, turning lists into persistent lists and
 * mapping every card with the collection's theme; the collection's kind becomes orderingMode.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.card.CardCollection
import kotlinx.collections.immutable.toPersistentList

internal fun CardCollection.toUiModel(
    audioBehavior: CardAudioBehavior = CardAudioBehavior()
): CardCollectionUiModel {
    return CardCollectionUiModel(
        id = id,
        name = name,
        categories = categories?.toPersistentList(),
        categoryDetails = categoryDetails?.toPersistentList(),
        cards = cards.map { it.toUiModel(theme) }.toPersistentList(),
        orderingMode = kind,
        audioBehavior = audioBehavior,
    )
}
