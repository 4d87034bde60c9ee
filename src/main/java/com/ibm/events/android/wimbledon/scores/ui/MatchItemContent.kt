package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLive
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.ConfigValues

/**
 * Draws one live-scores card, picking a live or results scorecard from the match status code.
 */
@Composable
internal fun Scorecard(
    match: MatchFragment,
    scoreWidth: Dp,
    textHeight: Dp,
    pointWidth: Dp,
    pointTextHeight: Dp,
    isFavourite: (String?) -> Boolean,
    configValues: ConfigValues,
    onClick: (String?) -> Unit
) {
        // Built with the live card height; results cards copy it with only the height replaced.
        // Codes A, K, X and Y give a live card. Codes D, E, F and G give a results card.
        val params = ScorecardParams(
            ScorecardParams.CardHeight.LIVE,
            configValues.flagUrl.orEmpty(),
            useMPH = configValues.useMPH,
            setNumberHeight = textHeight,
            setScoreWidth = scoreWidth,
            setScoreHeight = pointTextHeight,
            setPointsWidth = pointWidth
        )
        // Any other status code renders no card
        when (match.statusCode) {
            "A", "K", "X", "Y" -> ScorecardLive(
                match,
                isFavourite,
                params,
                onClick
            )
            "D", "E", "F", "G" -> ScorecardResults(
                match,
                isFavourite,
                params.copy(ScorecardParams.CardHeight.RESULTS),
                onClick
            )
        }
}
