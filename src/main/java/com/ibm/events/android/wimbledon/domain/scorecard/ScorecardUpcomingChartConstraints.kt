package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A class responsible for defining constraints for the section at the start side of the chart on the upcoming scorecard.
 *
 * @param chart A `ConstrainedLayoutReference` to the popularity chart layout element on the upcoming scorecard.
 */
internal class ScorecardUpcomingChartConstraints(
    private val chart: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(constraints: ConstrainScope): Unit =
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(chart.start)
            // Only the bottom is anchored vertically, so this section sits on the parent bottom.
            bottom.linkTo(parent.bottom)
            // Width stretches to fill the gap between the parent start and the chart start, so it
            // shrinks as the chart widens.
            width = Dimension.fillToConstraints
            verticalBias = 1F
        }
}
