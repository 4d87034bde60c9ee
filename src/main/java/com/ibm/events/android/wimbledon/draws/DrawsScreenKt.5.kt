package com.ibm.events.android.wimbledon.draws

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks

// Preview composables for the empty, loading and stub draws states, together with their sample
// round and callback data and their no-op handlers.
private const val PREVIEW_DRAW_VERSION = 2

/**
 * Index 4 selects "3R", the fifth entry. The list holds "1R" and "2R" twice, so the index counts
 * entries, not distinct round names.
 */
private val previewRounds =
    DrawsRoundParams(
        items = listOf("1R", "2R", "1R", "2R", "3R", "4R", "QF", "SF", "F"),
        defaultIndex = 4,
    )

// No-op toolbar callbacks for previews.
private val previewCallbacks = FilterToolbarCallbacks(
    onChipClick = { },
    onFavoritesToggleClick = { },
    onSearchClick = { },
    onSearchClearClick = { },
)

// Themed content of DrawsScreenEmptyPreview.
@Composable
private fun DrawsScreenEmptyPreviewContent(empty: DrawsContentUiState.Empty) {
    DrawsScreen(
        filters = DrawsFilterParams(),
        roundFilter = previewRounds,
        contentUiState = empty,
        callbacks = previewCallbacks,
        onNavigationLinkClicked = {},
        onMatchClick = {},
    )
}

/**
 * The information state shown when there are no draws yet, built from a fixed HTML message.
 */
@Preview
@Composable
private fun DrawsScreenEmptyStub() {
    // The message is HTML with paragraph and line-break tags, so this preview shows how that
    // markup renders rather than plain text.
    val empty = DrawsContentUiState.Empty(
        "<p>Qualifying draws will be available from Sunday 21 June</br>Main draws will be available from Friday 26 June (config)</p>",
        "Draws",
    )
    // Wrapping in WimbledonTheme gives the preview the app's theme instead of library defaults.
    WimbledonTheme {
        DrawsScreen(
            filters = DrawsFilterParams(),
            roundFilter = previewRounds,
            contentUiState = empty,
            callbacks = previewCallbacks,
            onNavigationLinkClicked = {},
            onMatchClick = {},
        )
    }
}

/**
 * The loading state of the draws screen.
 */
@Preview
@Composable
private fun DrawsScreenLoadingPreview() {
    WimbledonTheme {
        // Loading carries no data. Filters keep their defaults and every callback does nothing.
        DrawsScreen(
            filters = DrawsFilterParams(),
            roundFilter = previewRounds,
            contentUiState = DrawsContentUiState.Loading,
            callbacks = previewCallbacks,
            onNavigationLinkClicked = {},
            onMatchClick = {},
        )
    }
}
