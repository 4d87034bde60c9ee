package com.ibm.events.android.wimbledon.tickets.viewmodel

/**
 * UI state for the Ticket Resale web view screen.
 *
 * This sealed interface represents the different states of the ticket resale
 * screen, such as loading, success with a URL, or an error state.
 *
 * @see TicketResaleViewModel
 */
sealed interface TicketResaleUiState {
    /**
     * An error occurred while trying to load the ticket resale content.
     *
     * @param title The title of the error message.
     * @param message A more descriptive error message.
     */
    data class Error(
        val title: String?,
        val message: String?
    ) : TicketResaleUiState

    /**
     * The URL for the ticket resale web view was successfully loaded.
     *
     * @param url The signed URL to be loaded in the WebView.
     */
    data class Success(val url: String) : TicketResaleUiState

    /**
     * The initial loading state before the URL is available.
     */
    data object Loading : TicketResaleUiState
}
