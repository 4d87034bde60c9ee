/*
 * Renders the full-ticket detail screen in Compose: a horizontal pager of ticket cards, a top bar
 * whose title and subtitle follow the visible page, an information modal showing the selected
 * ticket's terms and price, and, in one mode, a bottom sheet holding a timeout message.
 * TicketsDetailScreenRoute collects the view model's Resource state and hands it to
 * TicketsDetailScreen. TicketsDetailScreen creates four mutable states, for title, subtitle,
 * selected index and modal visibility, and both the top bar and the body read or write them.
 * TicketsDetailScreenContent drives the pager from the Resource and writes the current page back
 * into those states through collectors. TicketsCarousel shows one TicketViewItem per ticket, built
 * from a header, the QR section and info sections whose fields depend on the ticket type.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.tickets.util.toColorOrNull
import unnamed.RectangleWithCutoutCorners
import unnamed.rectangleCutoutBorderSkipTop
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicator
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarActionItem
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.drop
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.graphics.createBitmap
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.SecureScreen
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.tickets.viewmodel.TicketsViewModel

/**
 * Bottom row of a ticket card, with the holder's name and, except for qualifying tickets, the
 * ticket type. Each cell disappears on its own when its text is null or blank, because
 * TicketInfoItem emits nothing in that case.
 */
@Composable
fun TicketExtraInfoSection(
    ticket: TicketUiState,
    modifier: Modifier = Modifier,
) {
    // Holder + type row
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With both cells present, the weights of 2 and 1 give the holder two thirds of the row
        // and the type one third. If only one cell is emitted, that cell takes all the width.
        TicketInfoItem(
            modifier = Modifier.weight(2f),
            label = stringResource(R.string.feature_tickets_ticket_holder),
            value = ticket.ticketItem.ticketholder,
        )
        // Qualifying tickets show only the holder.
        if (ticket.type != TicketType.QUALS) {
            TicketInfoItem(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.feature_tickets_type),
                value = ticket.ticketItem.type,
            )
        }
    }
}

/**
 * Image banner at the top of a card. A coloured band with the type label sits along its bottom
 * edge, and a red test badge sits in its top-left corner. The band appears only when both a colour
 * and a non-blank label exist, so a colour string that fails to parse hides the band.
 */
@Composable
fun TicketHeader(
    state: TicketUiState,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    val ticketItem = state.ticketItem
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The artwork is picked from the raw header string, not from the ticket's TicketType. Only
        // the exact value "quals" selects the qualifying image, and any other value, null
        // included, falls back to the general one. aspectRatio(2f) makes the height half the
        // width.
        Image(
            painter = painterResource(id = if (ticketItem.header == "quals") R.drawable.quals else R.drawable.gen),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            contentScale = ContentScale.Crop,
        )
        // Read from the ticket item even though a Row could derive it from the header, so the
        // label check and the colour check are both done here.
        val typeLabel = state.ticketItem.typeLabel
        if (color != null && !typeLabel.isNullOrBlank()) {
            // align(BottomCenter) pins the band over the lower edge of the image inside the Box
            // instead of placing it below the image.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color)
                    .padding(horizontal = SpacingTokens.spacing05)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two identical decorative icons, one at each end, frame the label because of
                // SpaceBetween. They have no content description.
                Icon(
                    painter = painterResource(id = IconsLibrary.florette),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.onColour,
                )

                Text(
                    modifier = Modifier.padding(SpacingTokens.spacing03),
                    text = typeLabel,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TypographyTokens.Heading.Medium.heading11SentenceCase,
                )

                Icon(
                    painter = painterResource(id = IconsLibrary.florette),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.onColour,
                )
            }
        }

        // Compared with true, so a null flag is treated the same as false.
        if (ticketItem.testTicket == true) {
            Text(
                text = stringResource(R.string.feature_tickets_test_ticket).uppercase(),
                modifier = Modifier
                    .background(Color.Red)
                    .padding(
                        start = SpacingTokens.spacing03,
                        top = SpacingTokens.spacing02,
                        end = SpacingTokens.spacing02,
                        bottom = SpacingTokens.spacing02,
                    ),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}

/**
 * Label plus optional value and note, stacked in a column. Callers pass possibly missing ticket
 * fields and rely on this item to hide itself when there is nothing to show.
 */
@Composable
fun TicketInfoItem(
    label: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    note: String? = null
) {
    // Early return when both texts are null or blank, so no label appears on its own. A blank
    // value paired with a non-blank note still passes this check and is emitted below as blank
    // text, because value?.let tests only for null.
    if ((value == null || value.isBlank()) && (note == null || note.isBlank())) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = AppColorTokens.TextColor.secondary,
            style = TypographyTokens.Label.Regular.label02,
        )
        // The value is capped at two lines and ends with an ellipsis. The note below has no limit.
        value?.let {
            Text(
                text = it,
                color = AppColorTokens.TextColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyTokens.Heading.Medium.heading09,
            )
        }
        note?.let {
            Text(
                text = it,
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Heading.Medium.heading12,
            )
        }
    }
}

/**
 * Main fields of a card, chosen by TicketType. Every type except QUALS shows the court, with
 * typeMessage as its note. Every type except UGP shows the date. REGULAR adds a
 * stand/gangway/row/seat row, and QUALS adds the venue.
 */
@Composable
fun TicketMainInfoSection(ticket: TicketUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(
            top = SpacingTokens.spacing06,
            bottom = SpacingTokens.spacing05
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds up to two equal-weight cells. A QUALS ticket shows only the date, and a UGP ticket
        // shows only the court.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.Top,
        ) {
            if (ticket.type != TicketType.QUALS) {
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_court),
                    Modifier.weight(1f),
                    ticket.ticketItem.court,
                    ticket.ticketItem.typeMessage
                )
            }
            if (ticket.type != TicketType.UGP) {
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_date),
                    Modifier.weight(1f),
                    ticket.date
                )
            }
        }

        if (ticket.type == TicketType.REGULAR) {
            // A seat given as "row-seat" is split into its row and seat parts.
            val original = ticket.ticketItem.seat
            // Only a non-null seat containing a dash counts as a range. A null seat leaves both
            // branches on the non-range path.
            val hasRange = original?.contains("-") == true

            // For seat "12-34" the row becomes "12" and the seat "34". Without a dash, the row
            // comes from the separate row field and the seat is kept whole. For "A-1-2" the split
            // gives three parts, so the row is "A", the seat is "1" and "2" is dropped.
            val processedRow = if (hasRange) {
                original.split("-").getOrNull(0)
            } else {
                ticket.ticketItem.row
            }

            // A seat of "-5" splits into "" and "5". The blank row is then hidden by
            // TicketInfoItem.
            val processedSeat = if (hasRange) {
                original.split("-").getOrNull(1)
            } else {
                original
            }

            // Four equal-weight cells. Any cell with a missing value emits nothing, and the
            // remaining weighted cells share the width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
                verticalAlignment = Alignment.Top,
            ) {
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_stand),
                    Modifier.weight(1f),
                    ticket.ticketItem.stand
                )
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_gangway),
                    Modifier.weight(1f),
                    ticket.ticketItem.gangway
                )
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_row),
                    Modifier.weight(1f),
                    processedRow
                )
                TicketInfoItem(
                    stringResource(R.string.feature_tickets_seat),
                    Modifier.weight(1f),
                    processedSeat
                )
            }
        }

        // The venue uses the full width, with the same horizontal padding as the rows above.
        if (ticket.type == TicketType.QUALS) {
            TicketInfoItem(
                stringResource(R.string.feature_tickets_venue),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.spacing05),
                ticket.venue
            )
        }
    }

}

/**
 * One page of the carousel. It is a vertically scrolling white column, so a card taller than the
 * page can still be read in full. The three parts are drawn with matching radii so they join into
 * a single ticket outline.
 */
@Composable
fun TicketViewItem(ticket: TicketUiState, modifier: Modifier = Modifier) {
    val scrollState = rememberScrollState()

    Column(
        modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // An unparseable or missing colour string yields null, and TicketHeader then leaves out
        // its coloured band.
        val typeColor = ticket.ticketItem.typeColorBar?.toColorOrNull()

        // Rounded top corners, square bottom corners
        val topShape = RectangleWithCutoutCorners(
            RadiusTokens.large,
            bottomStartCutoutRadiusInDp = 0.dp,
            bottomEndCutoutRadiusInDp = 0.dp
        )

        // Ticket header
        TicketHeader(
            ticket,
            typeColor,
            modifier = Modifier
                .clip(topShape)
                .weight(1f, false),
        )

        // QR section
        Box(
            modifier = Modifier
                .rectangleCutoutBorderSkipTop(
                    strokeWidth = SizeTokens.size1,
                    borderColor = AppColorTokens.Border.strong,
                    RadiusTokens.large,
                    topStartCutoutRadiusInDp = 0.dp,
                    topEndCutoutRadiusInDp = 0.dp,
                    bottomStartCutoutRadiusInDp = RadiusTokens.large,
                    bottomEndCutoutRadiusInDp = RadiusTokens.large
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The top padding keeps the QR content clear of the header's bottom edge.
            TicketQRSection(ticket, modifier = Modifier.padding(top = SizeTokens.size5))
        }

        // Ticket info sections
        Column(
            modifier = Modifier.rectangleCutoutBorderSkipTop(
                strokeWidth = SizeTokens.size1,
                borderColor = AppColorTokens.Border.strong,
                RadiusTokens.large,
                topStartCutoutRadiusInDp = RadiusTokens.large,
                topEndCutoutRadiusInDp = RadiusTokens.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider between the two sections is the only separator inside the bordered info
            // block.
            TicketMainInfoSection(ticket)
            HorizontalDivider(color = AppColorTokens.Border.strong)
            TicketExtraInfoSection(ticket)
        }
    }
}

/**
 * Preview driven by TicketItemProvider, so each sample ticket state renders as a separate card.
 */
@Preview
@Composable
private fun TicketViewItemPreview(
    @PreviewParameter(TicketItemProvider::class) state: TicketUiState,
) {
    WimbledonTheme {
        TicketViewItem(state)
    }
}

/**
 * Horizontal pager of ticket cards with a page indicator under it. For accessibility it describes
 * itself by position and moves focus to itself, so each page change is announced.
 */
@Composable
fun TicketsCarousel(
    pagerState: PagerState,
    tickets: List<TicketUiState>,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester stays attached to the pager across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Set from onPlaced, which lets the effect below know that the focusRequester modifier is in
    // the layout before focus is requested.
    var isPagerPlaced by remember { mutableStateOf(false) }
    val view = LocalView.current

    // Once the pager is placed, move focus to it and announce it on every page change
    LaunchedEffect(pagerState.currentPage, isPagerPlaced) {
        // The effect is keyed on both the current page and isPagerPlaced. It runs once when the
        // pager is first placed and again on every page change, requesting focus and sending a
        // focus event from the host view each time.
        if (isPagerPlaced) {
            focusRequester.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .focusRequester(focusRequester)
                .onPlaced { isPagerPlaced = true }
                .semantics(mergeDescendants = true) {
                    // Built from the zero-based current page. Page 1 of 5 tickets reads "Ticket 2
                    // of 5". mergeDescendants makes the card's contents read as part of this one
                    // node.
                    contentDescription = "Ticket ${pagerState.currentPage + 1} of ${tickets.size}"
                }
                .focusable(),
            contentPadding = PaddingValues(horizontal = SpacingTokens.spacing05),
            pageSpacing = SpacingTokens.spacing03,
            verticalAlignment = Alignment.Top
        ) { page ->
            TicketViewItem(ticket = tickets[page])
        }
        // Spacers above and below the indicator keep it off the pager and the screen's bottom
        // edge. SpaceBetween pushes the indicator group to the bottom.
        Spacer(Modifier.height(SpacingTokens.spacing05))

        // The indicator takes its page count from the list passed in, the same list that supplies
        // the pages.
        PagerIndicator(
            modifier = Modifier.height(SizeTokens.size12),
            pageCount = tickets.size,
            pagerState = pagerState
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
 * @param showDialogTitle Whether the top bar shows the ticket's title, and the no-connection sheet is shown
 * (the full screen view of cached tickets).
 * @param modifier Modifier for the root Scaffold.
 */
@Composable
internal fun TicketsDetailScreen(
    ticketsUiState: Resource<TicketsUiState>,
    onBackPressed: () -> Unit,
    onReloadClick: () -> Unit,
    onTicketInfoItemClick: (route: String) -> Unit,
    showDialogTitle: Boolean,
    modifier: Modifier = Modifier,
) {
    // These four states are created here and shared. The body writes the title, subtitle and index
    // as pages change, the top bar reads the title and subtitle, the info action sets the modal
    // flag, and the modal clears it.
    val topbarTitle = remember { mutableStateOf("") }
    val topbarSubtitle = remember { mutableStateOf("") }
    // The index starts at 0 until the index collector in TicketsDetailScreenContent first reports
    // the pager's page.
    val currentTicketIndex = remember { mutableStateOf(0) }
    // Set to true by the top bar's info button and set back to false by the modal's dismiss
    // callback in detailScreenBody.
    val isInfoModalShown = remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier,
        topBar = {
            StandardTopBarMedium(
                topbarTitle = if (showDialogTitle) topbarTitle.value else "",
                subtitle = topbarSubtitle.value,
                theme = AppTopBarTheme.Transparent,
                onBack = backClickAction(onBackPressed),
                actions = infoActionsContent(isInfoModalShown),
            )
        },
        content = detailScreenBody(
            useSheet = showDialogTitle,
            isInfoModalShown = isInfoModalShown,
            onPreviewItemClick = onTicketInfoItemClick,
            topbarTitle = topbarTitle,
            selectedTicketIndex = currentTicketIndex,
            ticketsUiState = ticketsUiState,
            topbarSubtitle = topbarSubtitle,
            onTimeoutAction = onReloadClick,
        ),
    )
}

// Click handler for the top bar's back navigation.
private fun backClickAction(onBackClick: () -> Unit): () -> Unit =
    {
        onBackClick()
    }

/**
 * Top bar action slot holding a single info button. It only flips the shared flag, and
 * detailScreenBody reads the flag to open TicketInfoModal.
 */
@Composable
private fun infoActionsContent(
    isInfoModalShown: MutableState<Boolean>
): @Composable (RowScope.(AppTopBarActions) -> Unit) =
    {
        AppTopBarActions.Actions(
            TopBarActionItem(
                icon = IconsLibrary.information,
                contentDescription = stringResource(R.string.feature_tickets_info_button),
                theme = UtilityButtonTheme.DEFAULT,
                paddingEnd = SpacingTokens.spacing04,
                onClick = {
                    isInfoModalShown.value = true
                }
            )
        )
    }

/**
 * Scaffold body in one of two layouts, plus the info modal shown over either of them. Without the
 * sheet, the content fills the padded area. With it, the content sits behind a standard bottom
 * sheet holding the timeout message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun detailScreenBody(
    useSheet: Boolean,
    isInfoModalShown: MutableState<Boolean>,
    onPreviewItemClick: (barcodeString: String) -> Unit,
    topbarTitle: MutableState<String>,
    selectedTicketIndex: MutableState<Int>,
    ticketsUiState: Resource<TicketsUiState>,
    topbarSubtitle: MutableState<String>,
    onTimeoutAction: () -> Unit
): @Composable ((PaddingValues) -> Unit) =
    { paddingValues ->

        if (!useSheet) {
            TicketsDetailScreenContent(
                ticketsUiState,
                topbarTitle,
                topbarSubtitle,
                selectedTicketIndex,
                Modifier.padding(paddingValues)
            )
        } else {
            // Needed because partialExpand and expand are suspend calls, and the sheet's click
            // callbacks are not coroutines.
            val coroutineScope = rememberCoroutineScope()

            // Starts at zero, so the sheet has no peek height until the timeout message reports
            // its measured size through onWidthChanged.
            val timeoutHeight = remember { mutableStateOf(0.dp) }
            // skipHiddenState removes the hidden state, so the sheet only moves between partially
            // expanded and expanded.
            val bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.PartiallyExpanded,
                skipHiddenState = true
            )
            val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = bottomSheetState
            )
            // Shared with TicketsTimeoutMessage as its state. It is set to true when the banner
            // action expands the sheet and set to false when closing returns the sheet to its peek
            // height.
            val isTimeoutShown = remember { mutableStateOf(false) }
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            ) {
                BottomSheetScaffold(

                    sheetContent = {

                        TicketsTimeoutMessage(
                            onReloadClick = onTimeoutAction,
                            onCloseClick = {
                                coroutineScope.launch {
                                    // The flag changes before the sheet animation starts, so the
                                    // message content switches as the sheet collapses.
                                    isTimeoutShown.value = false
                                    bottomSheetState.partialExpand()
                                }
                            },
                            state = isTimeoutShown,
                            onBannerActionClick = {
                                coroutineScope.launch {
                                    // The flag is set before expand(), so the expanded sheet
                                    // already shows the full message.
                                    isTimeoutShown.value = true
                                    bottomSheetState.expand()
                                }
                            },
                            onWidthChanged = {
                                // Measured height of the timeout message, used as the sheet's peek height.
                                timeoutHeight.value = it
                            }
                        )
                    },
                    modifier = Modifier,
                    scaffoldState = bottomSheetScaffoldState,
                    sheetPeekHeight = timeoutHeight.value,
                    sheetShape = RectangleShape,
                    content = { innerPadding ->
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)) {
                            // Rendered without its own padding modifier, since the sheet
                            // scaffold's inner padding is applied by the surrounding Box.
                            TicketsDetailScreenContent(
                                ticketsUiState,
                                topbarTitle,
                                topbarSubtitle,
                                selectedTicketIndex
                            )
                        }
                    },
                )
            }

        }
        val infoItems = buildList {
            (ticketsUiState.data?.ticketUiStates?.getOrNull(
                selectedTicketIndex.value
            ))?.ticketItem?.let { currentTicket ->
                Timber.d("[infoItems] $selectedTicketIndex -> $currentTicket")
                // Entry terms are added first and sale terms second, each only when non-null. With
                // no data, or an index outside the list, no items are added and the list is empty.
                currentTicket
                    .entryTerms
                    ?.let {
                        add(
                            TicketInfoItem(
                                stringResource(R.string.feature_tickets_conditions_of_entry),
                                it
                            )
                        )
                    }
                // The same selected ticket supplies the sale terms. Its price is also passed to
                // the modal below.
                currentTicket
                    .salesTerms
                    ?.let {
                        add(
                            TicketInfoItem(
                                stringResource(R.string.feature_tickets_conditions_of_sale),
                                it
                            )
                        )
                    }
            }
        }

        TicketInfoModal(
            isInfoModalShown.value,
            { isInfoModalShown.value = false },
            onPreviewItemClick,
            stringResource(R.string.feature_tickets_info_title),
            ticketsUiState.data?.ticketUiStates?.getOrNull(
                selectedTicketIndex.value
            )?.ticketItem?.price,
            infoItems,
            Modifier,
            false
        )
    }

/**
 * Pager content for a Resource of tickets. It shows a loader while loading, a message when the
 * list is empty, and otherwise the carousel. Effects keep the pager, the shared index and the top
 * bar texts in step with the current page and the ticket list.
 */
@Composable
fun TicketsDetailScreenContent(
    ticketsUiState: Resource<TicketsUiState>,
    topbarTitle: MutableState<String>,
    topbarSubtitle: MutableState<String>,
    currentTicketIndex: MutableState<Int>,
    modifier: Modifier = Modifier,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // A Resource without data is treated as an empty list, so the pager's page count lambda
    // returns 0.
    val ticketList = ticketsUiState.data?.ticketUiStates ?: emptyList()
    // The page count is read through a lambda, so the pager follows the size of the current
    // ticketList.
    val state = rememberPagerState { ticketList.size }
    // rememberSaveable keeps the flag across recreation, so a restored screen does not jump back
    // to the selected ticket after the user has paged away.
    var didInitialScroll by rememberSaveable { mutableStateOf(false) }
    val selectedIndex = ticketsUiState.data?.selectedIndex
    // Selected indices outside the list become null, so no initial scroll happens. With 2 tickets,
    // a selectedIndex of 1 targets page 1, and a selectedIndex of 3 gives null.
    val targetIndex = remember(ticketList, selectedIndex) {
        ticketsUiState.data?.selectedIndex?.takeIf { it in ticketList.indices }
    }
    /*
    * Scroll the page to the `selectedIndex` once, if it is a valid index
    * */
    LaunchedEffect(targetIndex, didInitialScroll) {
        // The scroll happens at most once, and only when there is a valid target.
        if (didInitialScroll || targetIndex == null) return@LaunchedEffect
        // Suspends once before scrolling, so other pending work on the same dispatcher runs first.
        yield()
        state.scrollToPage(targetIndex)
        // Set only after scrollToPage returns. If the effect is cancelled mid-scroll, the next run
        // tries again.
        didInitialScroll = true
    }
    Box(
        modifier = modifier
            .background(AppColorTokens.Background.white)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading takes precedence. If the state is neither loading nor passes isNotNull, the box
        // stays empty apart from its white background.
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
                        color = AppColorTokens.TextColor.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }

                else -> {
                    // The strings are resolved here because stringResource must be called during
                    // composition. The collector only receives the resolved format strings.
                    val titleFormat = stringResource(R.string.feature_tickets_title_format)
                    val subtitleFormat = stringResource(R.string.feature_tickets_subtitle_format)
                    val ugpLabel = stringResource(R.string.feature_tickets_title_ugp)

                    // drop(1) skips the page that is settled when collection starts, so only later
                    // settled pages are passed to the swipe collector.
                    LaunchedEffect(state) {
                        snapshotFlow { state.settledPage }
                            .drop(1)
                            .collect(TicketsDetailSwipeCollector(analyticsManager))
                    }

                    LaunchedEffect(ticketList.size) {
                        if (ticketList.isNotEmpty()) {
                            // Keeps the pager in range when the list shrinks. Sitting on page 4
                            // when the list drops to 3 tickets scrolls to page 2.
                            if (state.currentPage >= ticketList.size) {
                                state.scrollToPage(ticketList.lastIndex)
                            }
                        }
                    }

                    // The current page and the list are emitted together, so the collector sees a
                    // new page or a replaced list. It updates the shared index, title and subtitle
                    // from them. The effect restarts when the list instance changes.
                    LaunchedEffect(state, ticketList) {
                        snapshotFlow { state.currentPage to ticketList }
                            .collect(
                                TicketsDetailIndexCollector(
                                    currentTicketIndex,
                                    topbarTitle,
                                    ugpLabel,
                                    titleFormat,
                                    topbarSubtitle,
                                    subtitleFormat
                                )
                            )
                    }

                    // The carousel gets the same pager state that the effects above scroll and
                    // observe.
                    TicketsCarousel(state, ticketList)
                }
            }
        }
    }
}

/**
 * Preview helpers that differ only in the Resource passed and in showDialogTitle. false selects
 * the layout without the sheet.
 */
@Composable
private fun previewLoadingDetailScreen() =
    TicketsDetailScreen(Resource.loading(), {}, {}, {}, showDialogTitle = true)

@Composable
private fun previewSuccessDetailScreen() =
    TicketsDetailScreen(Resource.success(previewTicketsUiState), {}, {}, {}, showDialogTitle = true)

@Composable
private fun previewModalDetailScreen() =
    TicketsDetailScreen(Resource.success(previewTicketsUiState), {}, {}, {}, showDialogTitle = false)

@Preview
@Composable
private fun TicketsDetailScreenPreviewLoading() {
    WimbledonTheme {
        previewLoadingDetailScreen()
    }
}

@Preview
@Composable
private fun TicketsDetailScreenPreviewSuccess() {
    WimbledonTheme {
        previewSuccessDetailScreen()
    }
}

@Preview
@Composable
private fun TicketsDetailScreenPreviewSuccessModal() {
    WimbledonTheme {
        previewModalDetailScreen()
    }
}


/**
 * Navigation entry point for the screen. It records a screen view for the "Tickets" section,
 * collects the view model's ticket state in a lifecycle-aware way, and wraps the screen in
 * SecureScreen.
 */
@Composable
fun TicketsDetailScreenRoute(
    onBackPressed: () -> Unit,
    onReloadItemClick: () -> Unit,
    onTicketInfoItemClick: (String) -> Unit,
    showDialogTitle: Boolean,
    modifier: Modifier = Modifier,
    model: TicketsViewModel = hiltViewModel(),
) {
    TrackScreenView(
        section = "Tickets",
        page = "My Tickets".appendTag("Full Ticket"),
        trackOnRequest = true,
    )

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state.
    // The screen then keeps showing the last value.
    val ticketsUiState = model.ticketsUiState.collectAsStateWithLifecycle()

    // The ticket details are shown inside a secure screen
    SecureScreen {
        TicketsDetailScreen(
            ticketsUiState = ticketsUiState.value,
            onBackPressed = onBackPressed,
            onReloadClick = onReloadItemClick,
            onTicketInfoItemClick = onTicketInfoItemClick,
            showDialogTitle = showDialogTitle,
            modifier = modifier,
        )
    }
}

/**
 * Draws a 200 by 200 placeholder bitmap for previews: a white square with a thin black border and
 * the text "QR Code" centred in it.
 */
internal fun createPreviewQRBitmap(): Bitmap {
    val bitmap = createBitmap(200, 200)
    val canvas = Canvas(bitmap)
    val paint = Paint()

    // White background with a black border
    paint.color = android.graphics.Color.WHITE
    canvas.drawRect(0f, 0f, 200f, 200f, paint)

    paint.color = android.graphics.Color.BLACK
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 1f
    // The border is stroked on the bitmap's own edges. A stroke is centred on its path, so part of
    // the line falls outside the bitmap.
    canvas.drawRect(0f, 0f, 200f, 200f, paint)

    // Placeholder label centred in the square
    paint.style = Paint.Style.FILL
    paint.textSize = 24f
    paint.textAlign = Paint.Align.CENTER
    // Centre alignment places the text horizontally at x = 100. The baseline is shifted by half of
    // ascent plus descent to centre it vertically. If the ascent were -22 and the descent 6, the
    // baseline would be 100 - (-16)/2 = 108.
    canvas.drawText("QR Code", 100f, 100 - (paint.ascent() + paint.descent()) / 2, paint)

    return bitmap
}
