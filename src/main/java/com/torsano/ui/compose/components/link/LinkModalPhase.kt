package com.torsano.ui.compose.components.link

/**
 * Where the link modal is: waiting for its page to start, shown, hiding, or gone (its dismiss
 * sent).
 */
internal enum class LinkModalPhase {
    WaitingToShow,
    Visible,
    Dismissing,
    Dismissed,
}
