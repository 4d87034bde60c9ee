package com.torsano.domain.entities.card

import com.torsano.domain.entities.StorytellerCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A collection of cards, drawn with one theme and ordered as [kind] says. */
data class CardCollection(
    val id: String,
    val name: String,
    val categories: List<String>?,
    val categoryDetails: List<StorytellerCategory>?,
    val cards: List<Card>,
    val theme: CardTheme,
    val kind: CardCollectionKind,
)

/** How the backend orders a collection: as set, or with tapped or viewed cards moved back. */
@Serializable
enum class CardCollectionKind {
    @SerialName("static")
    STATIC,

    @SerialName("tapped")
    TAPPED,

    @SerialName("viewed")
    VIEWED,
}
