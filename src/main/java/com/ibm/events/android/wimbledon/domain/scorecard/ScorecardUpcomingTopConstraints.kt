package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class responsible for defining the constraints for the top section of the upcoming scorecard section.
 *
 * @param belowElement A `ConstrainedLayoutReference` to the layout element placed below this section.
 */
internal class ScorecardUpcomingTopConstraints(
    private val belowElement: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(constraints: ConstrainScope): Unit =
        with(constraints) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(belowElement.top)
            // With top and bottom both linked, a zero bias keeps this section against the parent
            // top when the span to belowElement is taller than its content.
            verticalBias = 0F
        }
}
