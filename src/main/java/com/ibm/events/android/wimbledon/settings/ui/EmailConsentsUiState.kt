/*
 * Represents the consents screen as loading, failed with a message, or loaded sections with change
 * and save flags.
 */
package com.ibm.events.android.wimbledon.settings.ui

sealed class EmailConsentsUiState {
    object Loading : EmailConsentsUiState()

    data class Content(
        val sections: List<ConsentSectionUi>,
        val hasChanges: Boolean,
        val saveState: SaveState
    ) : EmailConsentsUiState()

    data class Error(val message: String) : EmailConsentsUiState()
}
