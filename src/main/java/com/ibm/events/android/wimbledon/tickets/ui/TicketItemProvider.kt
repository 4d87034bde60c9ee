/*
 * Supplies fixed TicketUiState samples to Compose previews through PreviewParameterProvider.
 */
package com.ibm.events.android.wimbledon.tickets.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ibm.events.android.wimbledon.tickets.model.TicketUiState

internal class TicketItemProvider :
    PreviewParameterProvider<TicketUiState> {
    /**
     * Each value here yields one preview rendering, in this sequence order.
     */
    override val values = sequenceOf(
        previewUgp,
        previewQuals,
        previewRegular,
        previewResale
    )
}
