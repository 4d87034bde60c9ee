package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.ConfigValues

/**
 * Renders a results scorecard for one match. A click passes the match's matchId to onClick.
 */
@Composable
internal fun MatchScorecard(
    match: MatchFragment,
    setScoresColumnWidth: Dp,
    overallScoreColumnWidth: Dp,
    isFavoritePlayer: (String?) -> Boolean,
    configValues: ConfigValues,
    onClick: (String) -> Unit
) {
    /**
     * Every card of the list shares these widths, flag and speed settings.
     */
    val params = ScorecardParams(
        ScorecardParams.CardHeight.RESULTS,
        configValues.flagUrl.orEmpty(),
        useMPH = configValues.useMPH,
        setScoreWidth = setScoresColumnWidth,
        setPointsWidth = overallScoreColumnWidth
    )
    // Only these status codes get a results scorecard; others render nothing.
    when (match.statusCode) {
        "D", "E", "F", "G" -> ScorecardResults(
            match,
            isFavoritePlayer,
            params,
            { onClick(match.matchId) },
            isLive = false
        )
    }
}
