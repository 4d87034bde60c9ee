package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLive
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.LiveScoresUiState

/**
 * Draws one lazy-list row per index of items, picking a live or results scorecard from the match
 * status code.
 */
internal class MatchItemContent(
    private val items: List<MatchFragment>,
    private val contentUiState: LiveScoresUiState.Success,
    private val setNumberHeight: Dp,
    private val setScoreWidth: Dp,
    private val setScoreHeight: Dp,
    private val setPointsWidth: Dp,
    private val isFavorite: (String) -> Boolean,
    private val onMatchClicked: (String) -> Unit
) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items, or the lookup throws.
        val matchFragment = items[index]
        // Built with the live card height; results cards copy it with only the height replaced.
        // Codes A, K, X and Y give a live card, where only K keeps the toggle shown. Codes D, E, F
        // and G give a results card.
        val params = ScorecardParams(
            ScorecardParams.CardHeight.LIVE,
            contentUiState.configValues.flagUrl,
            useMPH = contentUiState.configValues.useMPH,
            setNumberHeight = setNumberHeight,
            setScoreWidth = setScoreWidth,
            setScoreHeight = setScoreHeight,
            setPointsWidth = setPointsWidth
        )
        // Any other status code renders no card
        when (matchFragment.statusCode) {
            "A", "K", "X", "Y" -> ScorecardLive(
                matchFragment,
                isFavorite,
                params,
                { onMatchClicked(matchFragment.matchId) },
                hideToggle = matchFragment.statusCode != "K" && matchFragment.statusCode != "C"
            )
            "D", "E", "F", "G" -> ScorecardResults(
                matchFragment,
                isFavorite,
                params.copy(ScorecardParams.CardHeight.RESULTS),
                { onMatchClicked(matchFragment.matchId) }
            )
        }
    }
}
