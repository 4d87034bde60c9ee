package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarActionItem
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketsUiState

import kotlinx.coroutines.launch

import timber.log.Timber

// Click handler for the top bar's back navigation.
private fun backClickAction(onBackClick: () -> Unit): () -> Unit =
    {
        onBackClick()
    }

/**
 * The button only opens the modal; closing is left to the modal's dismiss callback.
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
                spacing = SpacingTokens.spacing04,
                onClick = {
                    isInfoModalShown.value = true
                }
            )
        )
    }

/**
 * The info modal is composed after both layouts, so it is available whether or not the sheet is
 * used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun detailScreenBody(
    useSheet: Boolean,
    isInfoModalShown: MutableState<Boolean>,
    onPreviewItemClick: (barcodeString: String) -> Unit,
    isBarcodeFullscreen: MutableState<Boolean>,
    selectedTicketIndex: MutableIntState,
    ticketsUiState: Resource<TicketsUiState>,
    selectedGallery: MutableState<Boolean>,
    onTimeoutAction: () -> Unit
): @Composable ((PaddingValues) -> Unit) =
    { paddingValues ->

        if (!useSheet) {
            // Without the sheet, the outer padding goes straight onto the content; in the sheet
            // layout it goes on the enclosing Box instead.
            TicketsDetailScreenContent(
                ticketsUiState,
                isBarcodeFullscreen,
                selectedGallery,
                selectedTicketIndex,
                Modifier.padding(paddingValues)
            )
        } else {
            // Sheet state changes are suspend functions, and the close and expand callbacks are
            // plain lambdas, so they run in this scope.
            val coroutineScope = rememberCoroutineScope()

            // Peek height stays 0.dp until the timeout message reports its measured height, so
            // nothing of the sheet shows before that first measurement.
            val timeoutHeight = remember { mutableStateOf(0.dp) }
            // With skipHiddenState the sheet can never be hidden; it rests at PartiallyExpanded so
            // the timeout message keeps peeking above the content.
            val bottomSheetState = rememberStandardBottomSheetState(
                initialValue = SheetValue.PartiallyExpanded,
                skipHiddenState = true
            )
            val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = bottomSheetState
            )
            val isTimeoutShown = remember { mutableStateOf(false) }
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            ) {
                BottomSheetScaffold(

                    sheetContent = {

                        TicketsTimeoutMessage(
                            onTimeoutAction = onTimeoutAction,
                            onClose = {
                                coroutineScope.launch {
                                    // The flag is cleared before collapsing, so the message shows
                                    // its compact form while the sheet shrinks back to the peek
                                    // height.
                                    isTimeoutShown.value = false
                                    bottomSheetState.partialExpand()
                                }
                            },
                            isTimedout = isTimeoutShown,
                            onExpand = {
                                coroutineScope.launch {
                                    // The flag is set before expanding, so the full message is
                                    // already composed while the sheet opens.
                                    isTimeoutShown.value = true
                                    bottomSheetState.expand()
                                }
                            }
                        ) {
                            // Measured height of the timeout message, used as the sheet's peek height.
                            timeoutHeight.value = it
                        }
                    },
                    modifier = Modifier,
                    scaffoldState = bottomSheetScaffoldState,
                    sheetPeekHeight = timeoutHeight.value,
                    sheetShape = RectangleShape,
                    content = { innerPadding ->
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)) {
                            // Only the scaffold's inner padding applies here, because the outer
                            // padding is already on the surrounding Box.
                            TicketsDetailScreenContent(
                                ticketsUiState,
                                isBarcodeFullscreen,
                                selectedGallery,
                                selectedTicketIndex
                            )
                        }
                    },
                )
            }

        }
        val infoItems = buildList {
            (ticketsUiState.data?.ticketUiStates?.getOrNull(
                selectedTicketIndex.intValue
            ))?.ticketItem?.let { currentTicket ->
                Timber.d("[infoItems] $selectedTicketIndex -> $currentTicket")
                // Each term is added only when non-null, so the list holds zero, one or two items,
                // with entry terms always ahead of sale terms. It stays empty when the data is
                // missing or the selected index is out of range.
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
                selectedTicketIndex.intValue
            )?.ticketItem?.price,
            infoItems,
            Modifier,
            false
        )
    }
