/*
 * Draws one row of an upcoming-matches lazy list. It takes the match at the given position, builds
 * scorecard display settings from the success state, and shows an upcoming scorecard only for the
 * allowed status codes; any other status draws nothing.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcoming
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.scores.UpcomingUiState

@Composable
fun UpcomingScreenSuccessItem(
    scope: LazyItemScope,
    index: Int,
    items: List<MatchFragment>,
    contentUiState: UpcomingUiState.Success,
    isFavorite: ((id: String?) -> Boolean),
    onMatchClicked: ((matchId: String) -> Unit)
) {
    // Indexing throws if index is outside the list, so the caller must pass a position taken from
    // this same list.
    val item = items[index]
    // If the photo or flag URL in the config is null, it becomes an empty string here.
    val scorecardParams = ScorecardParams(
        cardHeight = ScorecardParams.CardHeight.UPCOMING,
        playerPhotoUrl = contentUiState.configValues.playerPhotoUrl.orEmpty(),
        flagUrl = contentUiState.configValues.flagUrl.orEmpty(),
        useLocalTime = contentUiState.useLocalTime,
        l2wEnabled = contentUiState.l2wEnabled
    )
    // Only matches with status "K" or "B" are shown as upcoming cards
    when (item.statusCode) {
        "K", "B" -> {
            // A tap reports the match's own matchId, not the list index.
            ScorecardUpcoming(
                data = item,
                isFavorite = isFavorite,
                params = scorecardParams,
                onClick = ({ onMatchClicked(item.matchId) }),
                modifier = Modifier.padding(bottom = SpacingTokens.spacing05)
            )
        }
        else -> Unit
    }
}
