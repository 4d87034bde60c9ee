package com.ibm.events.android.wimbledon.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ibm.events.android.wimbledon.util.CatchupCard

/**
 * Ensure that the item is constrained to the headshot when the card has a player id,
 * otherwise to the favorite
 */
private class CatchupItemPlayerConstraint(
    private val card: CatchupCard,
    private val favorite: ConstrainedLayoutReference,
    private val headshot: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Only the top is linked, so the height follows the content.
        constrainAs.top.linkTo(constrainAs.parent.top)
        // With no player id, a bias of 0 keeps the item at the parent start, left of the favorite.
        // With a player id, it is centred between the parent start and the headshot end.
        constrainAs.linkTo(
            constrainAs.parent.start,
            if (card.playerId.isNullOrBlank()) {
                favorite.start
            } else {
                headshot.end
            },
            bias = if (card.playerId.isNullOrBlank()) 0f else .5f
        )
    }
}
