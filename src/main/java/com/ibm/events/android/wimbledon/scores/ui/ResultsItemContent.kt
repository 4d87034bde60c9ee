package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.ResultsUiState

/**
 * Renders a results scorecard for the item at the given index, which must lie within items. A
 * click passes the item's matchId to onMatchClicked.
 */
private class ResultsItemContent(
    private val items: List<MatchFragment>,
    private val contentUiState: ResultsUiState.Success,
    private val setScoreWidth: Float,
    private val setPointsWidth: Float,
    private val isFavorite: (String) -> Boolean,
    private val onMatchClicked: (String?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit by { index ->
    val item = items[index]
    /**
     * Every card built by one instance shares these widths, flag and speed settings.
     */
    val params = ScorecardParams(
        ScorecardParams.CardHeight.RESULTS,
        contentUiState.configValues.flagUrl,
        useMPH = contentUiState.configValues.useMPH,
        scoreWidth = setScoreWidth,
        pointsWidth = setPointsWidth
    )
    // Only these status codes get a results scorecard; others render nothing.
    when (item.statusCode) {
        "D", "E", "F", "G" -> ScorecardResults(
            item,
            isFavorite,
            params,
            { onMatchClicked(item.matchId) },
            null,
            false
        )
    }
}
