/*
 * Groups the click handlers that FilterToolbar calls from its chips and toggle buttons.
 */
package com.ibm.events.android.wimbledon.scores.ui

data class FilterToolbarCallbacks(
    val onChipClick: () -> Unit,
    var onFavoritesToggleClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onSearchClearClick: () -> Unit
)
