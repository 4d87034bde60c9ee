package com.ibm.events.android.wimbledon.tickets.ui

import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicator
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState

/**
 * Horizontal pager of tickets with a page indicator below it; focus moves to the pager so each
 * page change is announced.
 */
@Composable
fun TicketsCarousel(
    pagerState: PagerState,
    tickets: List<TicketUiState>,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // This starts false and, once set by onPlaced, stays true, so the effect above runs once on
    // first placement and then once per page change.
    var isPagerPlaced by remember { mutableStateOf(false) }
    val view = LocalView.current

    // Once the pager is placed, move focus to it and announce it on every page change
    LaunchedEffect(pagerState.currentPage, isPagerPlaced) {
        // requestFocus on a FocusRequester whose modifier is not yet attached to a placed node
        // throws, so focus is only requested after onPlaced has run.
        if (isPagerPlaced) {
            focusRequester.requestFocus()
            // Sending a focus event after each page change makes the accessibility service read
            // the pager's new "Ticket n of m" description.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With SpaceBetween, weight(1f) gives the pager all the height left after the spacers and
        // indicator.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .focusRequester(focusRequester)
                .onPlaced { isPagerPlaced = true }
                .semantics(mergeDescendants = true) {
                    // currentPage is zero-based, so with three tickets the first page reads
                    // "Ticket 1 of 3".
                    contentDescription = "Ticket ${pagerState.currentPage + 1} of ${tickets.size}"
                }
                .focusable(),
            contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
            pageSpacing = SpacingTokens.spacing03,
            verticalAlignment = Alignment.Top
        ) { page ->
            TicketViewItem(ticket = tickets[page])
        }
        Spacer(Modifier.height(SpacingTokens.spacing05))

        // The indicator uses the same pagerState, so it follows swipes, and its page count matches
        // the ticket list.
        PagerIndicator(
            modifier = Modifier.height(SizeTokens.size12),
            pageCount = tickets.size,
            state = pagerState
        )
        Spacer(Modifier.height(SpacingTokens.spacing03))
    }
}

/**
 * Detail screen content for the currently selected ticket.
 *
 * @param ticketsUiState The current loading/success/error state.
 * @param onBackPressed Callback triggered when the navigation back button is clicked.
 * @param onReloadClick Callback triggered to reload the tickets.
 * @param onTicketInfoItemClick Callback triggered when a specific ticket info item is clicked; receives the route.
 * @param modifier Modifier for the root Scaffold.
 */
@Composable
internal fun TicketsDetailScreen(
    ticketsUiState: Resource<TicketsUiState>,
    onBackPressed: () -> Unit,
    onReloadClick: () -> Unit,
    onTicketInfoItemClick: (route: String) -> Unit,
    isSpecialGoing: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both top bar texts start blank and change only through the click handlers below.
    var pagerUpcomingSelectedText by remember { mutableStateOf("") }
    var finalTypeSelectedText by remember { mutableStateOf("") }
    var isTipsAndTrackersBottomSheetVisible by remember { mutableStateOf(false) }
    // This is an index into state.ongoingTickets, read when a click happens, so it must stay
    // within that list's bounds or the lookups below throw.
    val detailPagerState = remember { mutableIntStateOf(0) }

    Scaffold(
        modifier = modifier,
        topBar = {
            StandardTopBarMedium(
                title = pagerUpcomingSelectedText,
                subtitle = finalTypeSelectedText,
                style = AppTopBarTheme.Default,
                onNavigationIconClick = { onBackPressed() },
                overflowMenuItems = {
                    ExpandableDropdownMenuItem(
                        isExpanded = false,
                        onClick = { isTipsAndTrackersBottomSheetVisible = true },
                        onDismissRequest = { }
                    ) {
                    }
                },
            )
        },
    ) { innerPadding ->
        TicketsUiResourceHost(
            res = ticketsUiState,
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            onRetry = onReloadClick,
            onOfflineReloadClick = onReloadClick
        ) { state ->
            // Special going view when requested or in two-pane layouts
            val showSpecialGoing = isSpecialGoing || WindowConfiguration.shouldUseTwoPane
            // The special-going view replaces the regular pager entirely, and two-pane layouts
            // always get it.
            if (showSpecialGoing) {
                SpecialGoingTicketView(
                    modifier = Modifier
                        .background(SemanticColorTokens.textNeutralOnSolid)
                        .fillMaxSize(),
                    specialGoingTicketPageStates = state.ongoingTickets.map { it }
                )
            } else {
                // Regular ticket pager otherwise
                APersonalTicketsItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(SemanticColorTokens.textNeutralOnSolid),
                    ticketPageStates = state.ongoingTickets.map { it },
                    mapVisitScoresClick = { },
                    tipsAndTrackersClick = { route ->
                        if (isLive(route)) {
                            isTipsAndTrackersBottomSheetVisible = true
                            // Only the title is updated here, so the subtitle keeps whatever the
                            // last filter click set.
                            pagerUpcomingSelectedText = state.ongoingTickets[detailPagerState.intValue].title
                        }
                    },
                    onTicketInfoItemClick = onTicketInfoItemClick,
                    onRateMatchesClick = { onTicketInfoItemClick(AppDestinationTickets.RATE_MATCHES_ROUTE) },
                    onSuggestedBookingClick = { },
                    onMapSelected = {
                        onTicketInfoItemClick(AppDestinationMap.MAP_ROUTE)
                    },
                    onFilterClick = {
                        isTipsAndTrackersBottomSheetVisible = true
                        pagerUpcomingSelectedText = state.ongoingTickets[detailPagerState.intValue].title
                        finalTypeSelectedText = state.ongoingTickets[detailPagerState.intValue].status
                    },
                    pagerState = detailPagerState,
                    onDescriptionToggleClick = { }
                )
            }
        }
    }
}
