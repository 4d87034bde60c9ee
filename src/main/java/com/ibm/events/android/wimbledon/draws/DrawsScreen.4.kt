package com.ibm.events.android.wimbledon.draws

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItemType
import com.ibm.events.android.wimbledon.scores.ui.FilterToolbarCallbacks

// Connects the draws screen to its view model, filter state, analytics and event dropdown.
@Composable
fun DrawsScreenRoute(
    onNavigationLinkClicked: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DrawsViewModel = hiltViewModel(),
    eventId: String? = null,
) {
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    val filters by viewModel.filters.collectAsStateWithLifecycle()
    val roundFilter by viewModel.roundFilter.collectAsStateWithLifecycle()
    val contentUiState by viewModel.contentUiState.collectAsStateWithLifecycle()
    var showEventDropdown by remember { mutableStateOf(false) }
    val selectedEventIndex by viewModel.selectedEventIndex.collectAsStateWithLifecycle()
    val eventFilterItems = filters.eventFilterItems
    val analyticsManager = LocalAnalyticsManager.current

    // Track the screen whenever the selected event changes
    LaunchedEffect(filters.eventFilter?.long) {
        // A null filter or blank event name skips tracking, so no "Draws" screen event is sent
        // without an event tag.
        filters.eventFilter?.long?.takeIf { it.isNotBlank() }?.let { eventName ->
            analyticsManager.trackScreen("Draws", "Draws".appendTag(eventName))
        }
    }

    // Preselect the requested event once the event filter items are available
    LaunchedEffect(eventId, eventFilterItems) {
        // A null or blank id leaves the current selection alone. Keying on eventFilterItems makes
        // this run again once the list fills, so an id passed before items load is still applied.
        if (!eventId.isNullOrBlank() && eventFilterItems.isNotEmpty()) {
            viewModel.setEventFilterById(eventId)
        }
    }

    // Only the first toolbar action does anything here: it opens the event dropdown; the other
    // three are no-ops.
    val filterToolbarCallbacks = FilterToolbarCallbacks(
        { showEventDropdown = true },
        { },
        { },
        { },
    )

    Box(modifier = modifier) {
        DrawsScreen(
            filters,
            roundFilter,
            contentUiState,
            filterToolbarCallbacks,
            onNavigationLinkClicked,
            { matchId -> onMatchClick(matchId) },
        )

        // Declared after DrawsScreen inside the Box, so the dropdown draws on top of the draws
        // content.
        Dropdown(
            expanded = showEventDropdown,
            title = stringResource(R.string.feature_draws_all_events),
            items = eventFilterItems,
            itemType = DropdownItemType.SINGLE_SELECT,
            selection = listOf(selectedEventIndex),
            onSelect = { selectedIndices ->
                showEventDropdown = false
                viewModel.setEventFilter(selectedIndices[0])
            },
            onDismissRequest = { showEventDropdown = false },
        )
    }
}
