/*
 * Screen state for one ticket: only ticketItem and message lack defaults, so both must be passed,
 * though message may be null.
 */
package com.ibm.events.android.wimbledon.tickets.model

import android.graphics.Bitmap

data class TicketUiState(
    val ticketItem: TicketItem,
    val type: TicketType = TicketType.REGULAR,
    val date: String? = null,
    val venue: String? = null,
    val qrBitmap: Bitmap? = null,
    val barcodeStatus: BarcodeStatus = BarcodeStatus.UPCOMING,
    val message: String?
)
