/*
 * Feeds Compose previews six CardCollectionUiState values: loading, an error message, and four
 * loaded states built from the shared collection fixtures in CardCollectionUiModelPreviewProvider.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.ui.compose.components.cards.CardCollectionUiState

class CardCollectionUiStatePreviewProvider :
    PreviewParameterProvider<CardCollectionUiState> {
    /**
     * Fields left out of each entry take the constructor's defaults. The loaded entries set
     * isLoading = false explicitly and reuse four collection fixtures, leaving out the resize-text
     * and video collections.
     */
    override val values: Sequence<CardCollectionUiState> = sequenceOf(
        CardCollectionUiState(isLoading = true),
        CardCollectionUiState(isLoading = false, errorMessage = "Failed to load card collection"),
        CardCollectionUiState(
            isLoading = false,
            cardCollection = CardCollectionUiModelPreviewProvider.emptyCollection
        ),
        CardCollectionUiState(
            isLoading = false,
            cardCollection = CardCollectionUiModelPreviewProvider.singleCardCollection
        ),
        CardCollectionUiState(
            isLoading = false,
            cardCollection = CardCollectionUiModelPreviewProvider.threeByFourCardCollection
        ),
        CardCollectionUiState(
            isLoading = false,
            cardCollection = CardCollectionUiModelPreviewProvider.multipleCardCollection
        )
    )
}
