/*
 * Holds a card collection screen's state: loading, error text, loaded model and action-content
 * loading.
 */
package com.torsano.ui.compose.components.cards

internal data class CardCollectionUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val cardCollection: CardCollectionUiModel? = null,
    val isActionContentLoading: Boolean = false,
) {
    /**
     * True whenever an error is set, even while isLoading is true.
     */
    val isError: Boolean
        get() = error != null
}
