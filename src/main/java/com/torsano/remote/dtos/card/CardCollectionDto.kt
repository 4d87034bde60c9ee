package com.torsano.remote.dtos.card

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.card.CardCollectionKind
import kotlinx.serialization.Serializable

/** A card collection as the backend sends it. */
@Serializable
data class CardCollectionDto(
    val id: String? = null,
    val name: String? = null,
    val categories: List<String>? = null,
    val categoryDetails: List<StorytellerCategory>? = null,
    val cards: List<CardDto>? = null,
    val kind: CardCollectionKind? = null,
)
