package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.util.CatchupCard

/**
 * Simple class with lambda that forwards the action click for the card.
 */
private class CatchupItemActionClick(
    private val onActionClick: (CatchupCard?) -> Unit,
    private val card: CatchupCard
) : Function0<Unit> {
    /**
     * Forwards the card captured at construction, not one looked up at click time.
     */
    override fun invoke() = onActionClick.invoke(card)
}
