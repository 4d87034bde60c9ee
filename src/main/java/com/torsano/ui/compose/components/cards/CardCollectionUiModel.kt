/*
 * Describes a card collection for the UI: its id, name, optional category lists, cards, ordering
 * mode and audio settings.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.card.CardCollectionKind
import kotlinx.collections.immutable.PersistentList

/**
 * Both category lists may be null, while cards cannot be; audioBehavior falls back to the
 * defaults.
 */
internal data class CardCollectionUiModel(
    val id: String,
    val name: String,
    val categories: PersistentList<String>?,
    val categoryDetails: PersistentList<StorytellerCategory>?,
    val cards: PersistentList<CardUiModel>,
    val orderingMode: CardCollectionKind,
    val audioBehavior: CardAudioBehavior = CardAudioBehavior(),
)
