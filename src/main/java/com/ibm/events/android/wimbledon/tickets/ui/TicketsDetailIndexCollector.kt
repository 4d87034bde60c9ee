package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.runtime.MutableState

import com.ibm.events.android.wimbledon.tickets.model.TicketType
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

import org.joda.time.format.DateTimeFormat

/**
 * Collector that observes the ticket carousel index and ticket list to update the screen title and subtitle.
 * Updates: topbarTitle (UGP title or day and date), topbarSubtitle (ticket position out of the total)
 *
 * @param currentTicketIndex - MutableState holding the current ticket index
 * @param topbarTitle - MutableState holding topbar title
 * @param ugpTitle - String title for UGP tickets
 * @param formatTitle - String format for the day and date title
 * @param topbarSubtitle - MutableState holding topbar subtitle (ticket position)
 * @param formatSubtitle - String format for subtitle
 */
internal class TicketsDetailIndexCollector(
    private val currentTicketIndex: MutableState<Int>,
    private val topbarTitle: MutableState<String>,
    private val ugpTitle: String,
    private val formatTitle: String,
    private val topbarSubtitle: MutableState<String>,
    private val formatSubtitle: String
) : FlowCollector<Pair<Int, List<TicketUiState>>> {

    override suspend fun emit(snapShot: Pair<Int, List<TicketUiState>>) {
        val (index, tickets) = snapShot

        // An index outside the list, such as after the list shrinks, skips the whole update and
        // leaves every state unchanged.
        val currentTicket = tickets.getOrNull(index) ?: return

        // Stored only once the index is known to point at a ticket.
        currentTicketIndex.value = index

        // Update topbar title based on ticket type
        if (currentTicket.type == TicketType.UGP) {
            topbarTitle.value = ugpTitle
        } else {
            // Day ticket - use formatTitle with the "dd MMMM" event date
            val formattedEventDate = currentTicket.ticketItem.eventDate
                ?.toString(DateTimeFormat.forPattern("dd MMMM")) ?: ""
            // A missing event date reaches the format as an empty string, so the date part is
            // left blank.
            topbarTitle.value = String.format(
                Locale.getDefault(),
                formatTitle,
                currentTicket.ticketItem.displayDay,
                formattedEventDate
            )
        }

        // The position is one-based: index 0 of 3 tickets passes 1 and 3.
        topbarSubtitle.value = String.format(
            Locale.getDefault(),
            formatSubtitle,
            index + 1,
            tickets.size
        )
    }
}
