package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.tickets.R
import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState

/**
 * Shows a label with an optional value and note beneath it.
 */
@Composable
fun TicketInfoItem(
    label: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    note: String? = null
) {
    // If both value and note are null or blank, nothing is emitted, not even the label. The weight
    // modifier is then never applied, so the other items in the row share its width.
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
        value?.let {
            // The value is capped at two lines with an ellipsis, while the note may wrap freely.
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
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
            verticalAlignment = Alignment.Top,
        ) {
            // QUALS tickets show no court, and show the venue below instead. UGP tickets show no
            // date. Each shown item takes an equal share of the row.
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

        // Only REGULAR tickets get the stand, gangway, row and seat line.
        if (ticket.type == TicketType.REGULAR) {
            // A seat given as "row-seat" is split into its row and seat parts.
            val original = ticket.ticketItem.seat
            // When the seat holds a hyphen, both row and seat come from it and ticketItem.row is
            // ignored. For example, "12-34" gives row "12" and seat "34", and "A-1-2" gives row
            // "A" and seat "1", dropping the rest.
            val hasRange = original?.contains("-") == true

            val processedRow = if (hasRange) {
                original.split("-").getOrNull(0)
            } else {
                ticket.ticketItem.row
            }

            val processedSeat = if (hasRange) {
                original.split("-").getOrNull(1)
            } else {
                original
            }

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

        // Venue spans the full width because it is the only item on its line.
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
