/*
 * Supplies fixed CardCollectionUiModel fixtures for Compose previews. The companion object builds
 * each collection once from the card fixtures in CardModelPreviewProvider, and values hands a
 * chosen subset to the preview tooling. CardCollectionUiStatePreviewProvider reads these same
 * companion instances directly, so editing one here also changes those state previews. Every
 * fixture uses CardCollectionKind.STATIC; they differ only in labels, categories and which cards
 * they hold.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.card.CardCollectionKind
import com.torsano.ui.compose.components.cards.CardCollectionUiModel
import com.torsano.ui.compose.components.cards.CardUiModel
import kotlinx.collections.immutable.persistentListOf

class CardCollectionUiModelPreviewProvider :
    PreviewParameterProvider<CardCollectionUiModel> {
    /**
     * Compose tooling renders one preview per element in this order. The order is set here, not by
     * declaration order in the companion: threeByFourCardCollection appears before
     * multipleCardCollection.
     */
    override val values: Sequence<CardCollectionUiModel> = sequenceOf(
        emptyCollection,
        singleCardCollection,
        threeByFourCardCollection,
        multipleCardCollection,
        resizeTextCardCollection,
        cardVideosCollection
    )

    /**
     * Keeping the fixtures in the companion makes each one a single shared instance, readable
     * without a provider instance. No fixture reads another inside this object, so their
     * declaration order carries no dependency.
     */
    companion object {
        // Covers the nothing-to-show case: null labels and categories, unlike the empty lists in
        // cardVideosCollection, and a card list with zero entries.
        val emptyCollection = CardCollectionUiModel(
            elementId = "empty-collection",
            name = "Empty Collection",
            labelsList = null,
            categoriesList = null,
            cards = persistentListOf(),
            collectionKind = CardCollectionKind.STATIC
        )

        val singleCardCollection = CardCollectionUiModel(
            elementId = "single-card-collection",
            name = "Single Card Collection",
            labelsList = persistentListOf("sports", "news"),
            categoriesList = persistentListOf(
                StorytellerCategory("Sports"),
                StorytellerCategory("News")
            ),
            cards = persistentListOf(CardModelPreviewProvider.cardUiModelPreview1),
            collectionKind = CardCollectionKind.STATIC
        )

        // List order is kept as written: the 16:9 card comes first, then the 1:1 card, so one
        // collection mixes two aspect ratios.
        val multipleCardCollection = CardCollectionUiModel(
            elementId = "multi-card-collection",
            name = "Multiple Cards Collection",
            labelsList = persistentListOf("entertainment", "music"),
            categoriesList = persistentListOf(
                StorytellerCategory("Entertainment"),
                StorytellerCategory("Music")
            ),
            cards = persistentListOf(
                CardModelPreviewProvider.cardUiModelPreview2,
                CardModelPreviewProvider.cardUiModelPreview1
            ),
            collectionKind = CardCollectionKind.STATIC
        )

        val threeByFourCardCollection = CardCollectionUiModel(
            elementId = "three-by-four-card-collection",
            name = "3:4 Cards Collection",
            labelsList = persistentListOf("nba", "featured"),
            categoriesList = persistentListOf(
                StorytellerCategory("NBA"),
                StorytellerCategory("Featured")
            ),
            cards = persistentListOf(CardModelPreviewProvider.cardUiModelPreview3x4),
            collectionKind = CardCollectionKind.STATIC
        )

        // Wraps the one card styled with TextLengthMode.RESIZE and long text, so the collection
        // preview exercises that text mode.
        val resizeTextCardCollection = CardCollectionUiModel(
            elementId = "multi-card-collection",
            name = "Resize Text Card Collection",
            labelsList = persistentListOf("entertainment", "music"),
            categoriesList = persistentListOf(
                StorytellerCategory("Entertainment"),
                StorytellerCategory("Music")
            ),
            cards = persistentListOf(CardModelPreviewProvider.resizeTextCardUiModelPreview),
            collectionKind = CardCollectionKind.STATIC
        )

        // Labels and categories are empty lists rather than null, paired with the only card that
        // has a video background.
        val cardVideosCollection = CardCollectionUiModel(
            elementId = "multi-card-video-collection",
            name = "Cards Video Collection",
            labelsList = persistentListOf(),
            categoriesList = persistentListOf(),
            cards = persistentListOf(CardModelPreviewProvider.cardUiVideoPreview1),
            collectionKind = CardCollectionKind.STATIC
        )

        @Suppress("unused")
        val clientCardCollection = CardCollectionUiModel(
            elementId = "client-card-collection",
            name = "Client Cards Collection",
            labelsList = persistentListOf("entertainment", "music"),
            categoriesList = persistentListOf(
                StorytellerCategory("Entertainment"),
                StorytellerCategory("Music")
            ),
            cards = persistentListOf(CardModelPreviewProvider.clientCardUiPreview),
            collectionKind = CardCollectionKind.STATIC
        )
    }
}
