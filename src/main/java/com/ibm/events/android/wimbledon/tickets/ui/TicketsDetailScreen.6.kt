package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.drop

@Composable
fun TicketsDetailScreenContent(
    ticketsUiState: Resource<TicketsUiState>,
    topbarTitle: MutableState<String>,
    topbarSubtitle: MutableState<String>,
    currentTicketIndex: MutableState<Int>,
    modifier: Modifier = Modifier,
) {
    val analyticsManager = LocalAnalyticsManager.current
    val ticketList = ticketsUiState.data?.ticketUiStates ?: emptyList()
    val state = rememberPagerState { ticketList.size }
    // Saveable, so after the first scroll a configuration change does not force the pager back to
    // selectedIndex.
    var didInitialScroll by rememberSaveable { mutableStateOf(false) }
    val selectedIndex = ticketsUiState.data?.selectedIndex
    val targetIndex = remember(ticketList, selectedIndex) {
        // A null or out-of-range index gives null, so no scroll happens; with 3 tickets,
        // selectedIndex 3 gives null.
        ticketsUiState.data?.selectedIndex?.takeIf { it in ticketList.indices }
    }
    /*
    * Scroll the page to the `selectedIndex` once, if it is a valid index
    * */
    LaunchedEffect(targetIndex, didInitialScroll) {
        // Setting the flag restarts this effect, which then returns here, so the scroll runs at
        // most once.
        if (didInitialScroll || targetIndex == null) return@LaunchedEffect
        yield()
        state.scrollToPage(targetIndex)
        didInitialScroll = true
    }
    Box(
        modifier = modifier
            .background(AppColorTokens.Background.white)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (ticketsUiState.isLoading()) {
            ProgressLoader(
                modifier = Modifier.align(Alignment.Center),
                color = AppColorTokens.Icon.interactive1
            )
        } else if (ticketsUiState.isNotNull()) {
            when {
                ticketList.isEmpty() -> {
                    Text(
                        stringResource(R.string.feature_tickets_no_tickets_found),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }

                else -> {
                    val titleFormat = stringResource(R.string.feature_tickets_title_format)
                    val subtitleFormat = stringResource(R.string.feature_tickets_subtitle_format)
                    val ugpLabel = stringResource(R.string.feature_tickets_title_ugp)

                    // Keyed only on the pager state, so list changes do not restart analytics
                    // collection.
                    LaunchedEffect(state) {
                        // drop(1) skips the page already settled when collection starts, so only
                        // later page changes reach the tracking collector.
                        snapshotFlow { state.settledPage }
                            .drop(1)
                            .collect(PageTrackingCollector(analyticsManager))
                    }

                    LaunchedEffect(ticketList.size) {
                        if (ticketList.isNotEmpty()) {
                            // If the list shrinks below the current page, move to the last ticket;
                            // with 5 pages on page 4 and 3 tickets left, go to page 2.
                            if (state.currentPage >= ticketList.size) {
                                state.scrollToPage(ticketList.lastIndex)
                            }
                        }
                    }

                    LaunchedEffect(state, ticketList) {
                        // The list is paired with the page so the title and subtitle also update
                        // when tickets change on the same page.
                        snapshotFlow { state.currentPage to ticketList }
                            .collect(
                                PageSelectionCollector(
                                    currentTicketIndex,
                                    topbarTitle,
                                    ugpLabel,
                                    titleFormat,
                                    topbarSubtitle,
                                    subtitleFormat
                                )
                            )
                    }

                    TicketsCarousel(state, ticketList)
                }
            }
        }
    }
}
