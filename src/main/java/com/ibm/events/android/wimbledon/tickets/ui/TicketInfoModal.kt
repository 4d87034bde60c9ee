/*
 * Shows ticket details in a bottom sheet that opens only while selector is true, covers almost the
 * whole screen and is always fully expanded. TicketInfoModal owns the sheet, its height and its
 * analytics. TicketInfoModalContent draws a header with an optional back button, a centred title
 * and a close button. Below the header it shows either an empty-state message or a lazy list: an
 * optional price row, then TicketInfoListItem rows. Each row reports its index, and the content
 * turns that index into the item's url before calling onItemClick. The sheet's own dismiss and the
 * close button send analytics first, while the back button calls onDismissRequest directly.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenView
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.R as DesignSystemR
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.tickets.R

/**
 * Full-width tappable row with a one-line title and a launch icon, whose height is kept between
 * minHeight and maxHeight. A tap passes this row's index to onItemClick, so the caller decides
 * what the index means.
 */
@Composable
fun TicketInfoListItem(
    title: String,
    index: Int,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    state: ListItemState? = ListItemState.DEFAULT,
    minHeight: Dp = SizeTokens.size56,
    maxHeight: Dp = SizeTokens.size67,
) {
    // Only DISABLED turns the click off; DEFAULT and a null state both leave the row clickable.
    val isDisabled = state == ListItemState.DISABLED
    // Keyed on index and onItemClick, so the click lambda is rebuilt only when one of them changes
    // and is otherwise reused across recompositions.
    val onClick = remember(index, onItemClick) {
        // we can call onClick disregarding the items state
        // cuz the disabled state is handled by the clickable.enabled param
        { onItemClick(index) }
    }
    // Together with indication = null below, this remembered source means a tap shows no ripple or
    // pressed effect.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = minHeight, max = maxHeight)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !isDisabled,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A long title is cut to one line with an ellipsis, so it cannot push the icon off the
            // row or grow the row past maxHeight.
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TypographyTokens.Heading.Medium.heading12,
            )

            // The icon is decorative (null description). Padding comes after size, so the start
            // gap is taken out of the 20-size box rather than added beside it.
            Icon(
                painter = painterResource(IconsLibrary.launch),
                contentDescription = null,
                tint = AppColorTokens.Icon.interactive1,
                modifier = Modifier.size(IconSizeTokens.iconSize20).padding(start = SpacingTokens.spacing02),
            )
        }
    }
}
/**
 * Builds the sheet only while selector is true. The selected flag decides whether the header shows
 * a back button. listItems and subtitle are passed through to the content unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketInfoModal(
    selector: Boolean,
    onDismissRequest: () -> Unit,
    onItemClick: (url: String) -> Unit,
    title: String,
    subtitle: String?,
    listItems: List<TicketInfoItem>,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    containerColor: Color = AppColorTokens.Layer.layer01,
    overlayColor: Color = AppColorTokens.Miscellaneous.overlayMedium,
) {
    // Returning before any remember means nothing is kept while hidden. Each time selector turns
    // true, a new sheet state is created and the screen view is recorded again.
    if (!selector) return
    TrackScreenView("Tickets", "Full Ticket".appendTag("Info Screen"))

    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // The sheet body gets a fixed height of the screen height minus spacing11, whatever the amount
    // of content, so a short list still opens a nearly full-screen sheet.
    val maxHeight = screenHeightDp - SpacingTokens.spacing11

    // With no partial state, the sheet opens straight to full height and moves only between
    // expanded and hidden.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    val modalBottomSheetProperties = ModalBottomSheetProperties(shouldDismissOnBackPress = true)
    val shape = ShapeTokens.topRoundedLarge
    val analyticsManager = LocalAnalyticsManager.current
    // Swipe-down, scrim taps and back press arrive here. The "My Tickets" screen is tracked before
    // the caller's callback runs, and the remember keys rebuild the lambda if either dependency
    // changes.
    val handleDismissRequest = remember(analyticsManager, onDismissRequest) {
        {
            analyticsManager.trackScreen("Tickets", "My Tickets".appendTag("Full Ticket"))
            onDismissRequest()
        }
    }
    // dragHandle is null because the content draws its own Grip at the top.
    ModalBottomSheet(
        onDismissRequest = handleDismissRequest,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        scrimColor = overlayColor,
        dragHandle = null,
        properties = modalBottomSheetProperties,
    ) {
        Box(
            modifier = modifier.fillMaxWidth().height(maxHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content receives the raw onDismissRequest, not handleDismissRequest, so the
            // in-sheet buttons do not send the trackScreen call made for sheet-level dismissals.
            TicketInfoModalContent(
                title = title,
                subtitle = subtitle,
                dropDownItems = listItems,
                showBackButton = selected,
                onDismissRequest = onDismissRequest,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * Lays out a grip, a header row and a body, in that order. The body depends on whether there is a
 * non-blank subtitle and whether there are any items.
 */
@Composable
private fun TicketInfoModalContent(
    title: String,
    subtitle: String?,
    dropDownItems: List<TicketInfoItem>,
    showBackButton: Boolean,
    onDismissRequest: () -> Unit,
    onItemClick: (url: String) -> Unit,
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Grip()
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button appears only when showBackButton is true. It dismisses with no
            // analytics call of its own.
            if (showBackButton) {
                UtilityButton(
                    iconRes = IconsLibrary.arrowLeft,
                    contentDesc = stringResource(DesignSystemR.string.nav_icon_back_description),
                    theme = UtilityButtonTheme.GHOST,
                    onClick = onDismissRequest,
                )
            }

            // weight(1f) gives the title all the width the buttons leave, which keeps the close
            // button at the end. The extra start padding keeps the title off the edge when there
            // is no back button.
            Text(
                text = title,
                style = TypographyTokens.Heading.Medium.heading12,
                color = AppColorTokens.TextColor.primary,
                modifier =
                    Modifier
                        .weight(1f)
                        .let {
                            // pad the start of the title when there is no back button
                            if (!showBackButton) it.padding(start = SpacingTokens.spacing05)
                            else it
                        },
                textAlign = TextAlign.Center,
            )

            val analyticsManager = LocalAnalyticsManager.current
            // The close button records a visible-screen request with "On" before dismissing. This
            // differs from the sheet-level wrapper, which calls trackScreen.
            val handleOnDismissRequest = remember(analyticsManager, onDismissRequest) {
                { analyticsManager.requestVisibleScreensTrack("On"); onDismissRequest() }
            }
            UtilityButton(
                iconRes = IconsLibrary.closeLarge,
                contentDesc = stringResource(DesignSystemR.string.nav_icon_close_description),
                theme = UtilityButtonTheme.GHOST,
                onClick = handleOnDismissRequest,
                modifier = Modifier.padding(start = SpacingTokens.spacing05, end = SpacingTokens.spacing03),
            )
        }

        // These match TicketInfoListItem's default bounds, so the price row has the same height
        // range as the item rows.
        val minHeight = SizeTokens.size56
        val maxHeight = SizeTokens.size67
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // if both items and subtitle are empty show a message,
            // otherwise show a list with the items
            if (subtitle.isNullOrBlank() && dropDownItems.isEmpty()) {
                    // Shown only when the subtitle is null or blank and the list is empty. A
                    // non-blank subtitle with no items, or items with a blank subtitle, still go
                    // to the list branch.
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacing05),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = stringResource(R.string.feature_tickets_info_empty),
                            style = TypographyTokens.Heading.Medium.heading12,
                        )
                    }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // The subtitle is shown as a price. A null or blank value adds no row, while
                    // "100.00" adds a single row reading "Price" on the left and "100.00" on the
                    // right.
                    subtitle?.takeIf {
                            it.isNotBlank()
                        }
                        ?.let { price ->
                            item {
                                Box(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .heightIn(min = minHeight, max = maxHeight),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth().padding(SpacingTokens.spacing05),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Text(
                                            text = "Price",
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            color = AppColorTokens.Data.label,
                                            style = TypographyTokens.Label.Regular.label02,
                                        )
                                        Text(
                                            text = price,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            style = TypographyTokens.Heading.Medium.heading12,
                                            color = AppColorTokens.Data.input,
                                        )
                                    }
                                    // Aligned to the bottom of the price Box, so the divider sits
                                    // on the row's lower edge. This separates the price from the
                                    // first item.
                                    HorizontalDivider(
                                        modifier = Modifier.padding(horizontal = SpacingTokens.spacing05).align(Alignment.BottomCenter),
                                        thickness = SizeTokens.size1,
                                        color = AppColorTokens.Border.strong,
                                    )
                                }
                            }
                        }

                    // The row's own index argument is ignored. The lambda captures the item and
                    // calls onItemClick with its url, and keying on item rebuilds it if the item
                    // at that position changes.
                    itemsIndexed(dropDownItems) { index, item ->
                        TicketInfoListItem(
                            title = item.title,
                            index = index,
                            onItemClick = remember(onItemClick, item) { { _: Int -> onItemClick(item.url) } },
                        )

                        // add divider if is not the last
                        if (index != dropDownItems.size - 1) {
                            // Added after every row except the last. With two items, only index 0
                            // gets a divider below it, so the list ends without a trailing line.
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                                thickness = SizeTokens.size1,
                                color = AppColorTokens.Border.strong,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews an open sheet with a back button, a price row of "100.00" and two items whose urls are
 * empty, so taps in the preview lead nowhere.
 */
@StandardPreviews
@Composable
private fun TicketInfoModalPreview() {
    val listItems = listOf(TicketInfoItem("Item 1", ""), TicketInfoItem("Item 2", ""))
    val handleOnDismissRequest: () -> Unit = remember { {} }
    val handleOnItemClick: (String) -> Unit = remember { {} }
    TicketInfoModal(
        title = "Dropdown",
        subtitle = "100.00",
        selector = true,
        selected = true,
        listItems = listItems,
        onDismissRequest = handleOnDismissRequest,
        onItemClick = handleOnItemClick,
    )
}
