package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A class responsible for defining constraints for the section at the end side of the chart on the upcoming scorecard.
 *
 * @param chart A `ConstrainedLayoutReference` to the popularity chart layout element on the upcoming scorecard.
 */
internal class ScorecardUpcomingChartEndConstraints(private val chart: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(constraints: ConstrainScope): Unit =
        with(constraints) {
            start.linkTo(chart.end)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Width stretches across the gap from the chart end to the parent end, mirroring the
            // start-side section.
            width = Dimension.fillToConstraints
            verticalBias = 1F
        }
}
