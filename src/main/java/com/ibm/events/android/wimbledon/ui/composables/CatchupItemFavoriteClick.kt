package com.ibm.events.android.wimbledon.ui.composables

import com.ibm.events.android.wimbledon.util.CatchupCard

/**
 * Simple class wrapping the lambda that forwards the favorite click with the card's player id.
 */
private class CatchupItemFavoriteClick(
    private val onFavoriteClick: (String?, Boolean) -> Unit,
    private val card: CatchupCard
) : Function1<Boolean, Unit> {
    /**
     * The player id is read from the card at click time and may be null.
     */
    override fun invoke(isFavorite: Boolean) = onFavoriteClick.invoke(card.playerId, isFavorite)
}
