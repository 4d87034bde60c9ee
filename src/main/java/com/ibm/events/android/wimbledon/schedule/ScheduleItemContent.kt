/*
 * Draws one match in a court's order of play, top to bottom: a "followed by" divider for every
 * match after the first, the match comment when it isn't blank, then a scorecard. The scorecard
 * kind comes from the match status code, and all kinds share one ScorecardParams built from the UI
 * state, with live and results cards copying it to swap in their own card height.
 */
package com.ibm.events.android.wimbledon.schedule

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.components.DividerText
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardLive
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardSchedule
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.schedule.R

/**
 * One match of a court's order of play: a "followed by" divider between matches, the match
 * comment, and the scorecard for its status.
 */
@Composable
internal fun ScheduleMatchItem(
    match: MatchFragment,
    index: Int,
    uiState: ScheduleContentUiState.Success,
    winnerTextHeight: Dp,
    isFavorite: (String?) -> Boolean,
    onMatchClicked: (String) -> Unit,
) {
        // Local aliases of the parameters; the body below reads only these.
        val item = match
        val i = index
        val contentUiState = uiState
        val flagHeight = winnerTextHeight
        // The divider's bottom padding drops to zero when a comment follows, because the comment
        // then adds spacing03 above itself; with no comment the divider keeps spacing05 below it.
        if (i > 0) {
            DividerText(
                text = stringResource(R.string.feature_schedule_followed_by),
                modifier =
                    Modifier.padding(
                        top = SpacingTokens.spacing05,
                        bottom = if (!item.comment.isNullOrBlank()) 0.dp else SpacingTokens.spacing05,
                    ),
                padding = 0.dp,
            )
        }
        // Null or blank comments are skipped entirely; the first match gets no top padding since
        // no divider sits above it.
        if (!item.comment.isNullOrBlank()) {
            Text(
                text = item.comment.orEmpty(),
                modifier =
                    Modifier
                        .padding(top = if (i > 0) SpacingTokens.spacing03 else 0.dp, bottom = SpacingTokens.spacing05),
                color = AppColorTokens.TextColor.secondary,
                style = TypographyTokens.Label.Regular.label03,
            )
        }

        // Base params use the schedule card height and fall back to an empty flag URL when the
        // config has none.
        val params =
            ScorecardParams(
                cardHeight = ScorecardParams.CardHeight.SCHEDULE,
                flagUrl = contentUiState.configValues.flagUrl.orEmpty(),
                useLocalTime = contentUiState.useLocalTime,
                flagHeight = flagHeight,
            )

        // Status is upper-cased so "b" matches "B"; a null or unlisted code such as "Z" falls to
        // the last branch, which shows a schedule card whose click does nothing, while every
        // listed code opens the match by its ID.
        when (item.statusCode?.uppercase()) {
            "A",
            "C",
            "K",
            "X",
            "Y",
            ->
                ScorecardLive(
                    match = item,
                    isFavorite = isFavorite,
                    params = params.copy(cardHeight = ScorecardParams.CardHeight.LIVE),
                    onClick = { onMatchClicked(item.matchId) },
                )

            "B" ->
                ScorecardSchedule(
                    scorecard = item,
                    params = params,
                    onClick = { onMatchClicked(item.matchId) },
                    isFavorite = isFavorite,
                )

            "D",
            "E",
            "F",
            "G",
            ->
                ScorecardResults(
                    match = item,
                    isFavorite = isFavorite,
                    params = params.copy(cardHeight = ScorecardParams.CardHeight.RESULTS),
                    onClick = { onMatchClicked(item.matchId) },
                )

            else ->
                ScorecardSchedule(
                    scorecard = item,
                    params = params,
                    onClick = {},
                    isFavorite = isFavorite,
                )
        }
    }
