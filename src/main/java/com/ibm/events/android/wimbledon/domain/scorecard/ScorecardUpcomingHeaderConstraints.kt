package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class responsible for defining the constraints for the section below the header of the upcoming scorecard.
 *
 * @param header A `ConstrainedLayoutReference` to the first layout element on the upcoming scorecard.
 */
internal class ScorecardUpcomingHeaderConstraints(
    private val header: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(constraints: ConstrainScope): Unit =
        with(constraints) {
            top.linkTo(header.bottom)
            // Keeps an 18dp gap above the parent bottom.
            bottom.linkTo(parent.bottom, 18.dp)
            centerHorizontallyTo(parent)
            // A zero bias keeps this section just under the header rather than centred in the
            // remaining space.
            verticalBias = 0F
        }
}
