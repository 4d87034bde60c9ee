package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState
import com.ibm.events.android.wimbledon.tickets.util.toColorOrNull
import unnamed.RectangleWithCutoutCorners
import unnamed.rectangleCutoutBorderSkipTop

@Composable
fun TicketViewItem(ticket: TicketUiState, modifier: Modifier = Modifier) {
    // rememberScrollState is saveable, so the scroll position survives recomposition and
    // configuration changes.
    val scrollState = rememberScrollState()

    // fillMaxHeight comes before verticalScroll, so the viewport takes the available height while
    // the content inside can be taller and scroll.
    Column(
        modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Null when typeColorBar is null; the header receives it as is, so it must handle a
        // missing color.
        val typeColor = ticket.ticketItem.typeColorBar?.toColorOrNull()

        // Rounded top corners, square bottom corners
        val topShape = RectangleWithCutoutCorners(
            RadiusTokens.large,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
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
                    borderWidth = SizeTokens.size1,
                    color = AppColorTokens.Border.strong,
                    RadiusTokens.large,
                    cornerTopStart = 0.dp,
                    cornerTopEnd = 0.dp,
                    cornerBottomStart = RadiusTokens.large,
                    cornerBottomEnd = RadiusTokens.large
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The border skips the top edge and has square top corners, so this section joins the
            // header's square bottom edge with no seam; the padding keeps the QR code off that
            // join.
            TicketQRSection(ticket, modifier = Modifier.padding(top = SizeTokens.size5))
        }

        // Ticket info sections
        Column(
            modifier = Modifier.rectangleCutoutBorderSkipTop(
                borderWidth = SizeTokens.size1,
                color = AppColorTokens.Border.strong,
                RadiusTokens.large,
                cornerTopStart = RadiusTokens.large,
                cornerTopEnd = RadiusTokens.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TicketMainInfoSection(ticket)
            // Uses the same token as the surrounding borders so the split matches the frame.
            HorizontalDivider(color = AppColorTokens.Border.strong)
            TicketExtraInfoSection(ticket)
        }
    }
}

/**
 * Renders once for each TicketUiState that TicketItemProvider supplies.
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
