/*
 * Builds design-time previews for the player scorecard UI, all from shared sample values such as
 * previewMatchSingles, previewMatchEmpty, previewTeam1 and paramsSingles, so editing those samples
 * changes every preview here. Three private @Preview functions each wrap PlayerScorecardCarousel
 * in the same centred, full-size Column and differ only in the match list they pass. The
 * ComposableSingletons object keeps mutable composable lambdas that render ScorecardSchedule and
 * ScorecardScheduleTeamSection with fixed arguments and no-op callbacks. None of the functions or
 * lambdas take input, and they share no state beyond the sample values they read.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Preview of the carousel with three Gentlemen's Singles matches.
 */
@Preview
@Composable
private fun SinglesCarouselSurfacePreview() {
    // The Column fills the preview surface, centres the carousel vertically and pads it top and
    // bottom by SpacingTokens.spacing05; the other two previews repeat this wrapper, so only the
    // carousel arguments differ between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Center
    ) {
        // Each of the three items is a copy of one sample match that changes only matchNumber,
        // roundName and group, so the items differ while keeping one event name; onItemClick
        // returns true and onEmptyClick does nothing.
        PlayerScorecardCarousel(
            dataToShow = listOf(
                previewMatchSingles.copy(
                    eventName = "Gentlemen's Singles",
                    matchNumber = "1",
                    roundName = "Quarter Final",
                    group = "A"
                ),
                previewMatchSingles.copy(
                    eventName = "Gentlemen's Singles",
                    matchNumber = "2",
                    roundName = "Semi Final",
                    group = "B"
                ),
                previewMatchSingles.copy(
                    eventName = "Gentlemen's Singles",
                    matchNumber = "3",
                    roundName = "Round 3",
                    group = "D"
                )
            ),
            onItemClick = { _ -> true },
            onEmptyClick = { _ -> },
            scorecardParams = paramsSingles,
            extras = emptyMap(),
            title = null
        )
    }
}

/**
 * Preview of the carousel with no matches, showing the empty message.
 */
@Preview
@Composable
private fun EmptyStatePreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Center
    ) {
        // This is the only preview that passes emptyMessage, paired with an empty dataToShow, and
        // here onItemClick returns false instead of true.
        PlayerScorecardCarousel(
            dataToShow = emptyList(),
            emptyMessage = "No matches available for this player",
            onItemClick = { _ -> false },
            onEmptyClick = { _ -> },
            scorecardParams = paramsSingles,
            extras = emptyMap(),
            title = null
        )
    }
}

/**
 * Preview of the carousel with a single Ladies' Singles match.
 */
@Preview
@Composable
private fun LadiesSinglesCarouselSurfacePreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.Center
    ) {
        // A one-item list, so the carousel is shown holding a single match rather than several.
        PlayerScorecardCarousel(
            dataToShow = listOf(
                previewMatchSingles.copy(
                    eventName = "Ladies' Singles",
                    matchNumber = "1",
                    roundName = "Final",
                    group = "A"
                )
            ),
            onItemClick = { _ -> true },
            onEmptyClick = { _ -> },
            scorecardParams = paramsSingles,
            extras = emptyMap(),
            title = null
        )
    }
}

/**
 * Nested objects group the sample lambdas by the composable they render; each is a var, so
 * assigning a new lambda replaces what it shows.
 */
internal object ComposableSingletons {

    internal object ScorecardScheduleKt {
        /**
         * The match copy swaps in flags built with true, and params use the SCHEDULE card height,
         * an empty second argument and 15.dp padding; isFavorite always answers true and onClick
         * does nothing.
         */
        internal var scheduleSinglesWithFlags: @Composable () -> Unit = {
            ScorecardSchedule(
                match = previewMatchSingles.copy(
                    flags = MatchFragment.Flags("", MatchFlagsFragment("", true))
                ),
                params = ScorecardParams(
                    ScorecardParams.CardHeight.SCHEDULE,
                    "",
                    padding = 15.dp
                ),
                isFavorite = { true },
                onClick = { },
            )
        }

        /**
         * Same arguments as scheduleSinglesWithFlags except that players1 and players2 are both
         * empty, so the card renders with no players on either side.
         */
        internal var scheduleSinglesWithFlagsEmptyLists: @Composable () -> Unit = {
            ScorecardSchedule(
                match = previewMatchSingles.copy(
                    flags = MatchFragment.Flags("", MatchFlagsFragment("", true)),
                    players1 = emptyList(),
                    players2 = emptyList()
                ),
                params = ScorecardParams(
                    ScorecardParams.CardHeight.SCHEDULE,
                    "",
                    padding = 15.dp
                ),
                isFavorite = { true },
                onClick = { },
            )
        }

        /**
         * Passes previewMatchEmpty unchanged, with the same params and callbacks as the two
         * lambdas above.
         */
        internal var scheduleEmptyMatch: @Composable () -> Unit = {
            ScorecardSchedule(
                match = previewMatchEmpty,
                params = ScorecardParams(
                    ScorecardParams.CardHeight.SCHEDULE,
                    "",
                    padding = 15.dp
                ),
                isFavorite = { true },
                onClick = { },
            )
        }

        /**
         * team2 copies previewTeam1 replacing only name1 and shortName1, so the two sides differ
         * just in names; viewerId is null.
         */
        internal var scheduleTeamSection: @Composable () -> Unit = {
            ScorecardScheduleTeamSection(
                team = previewTeam1,
                viewerId = null,
                isFavorite = { true },
                padding = 15.dp,
                team2 = previewTeam1.copy(
                    name1 = "Pegula",
                    shortName1 = "Krejcikova"
                )
            )
        }

        /**
         * Passes exactly the same arguments as scheduleTeamSection.
         */
        internal var scheduleTeamSectionAlternate: @Composable () -> Unit = {
            ScorecardScheduleTeamSection(
                team = previewTeam1,
                viewerId = null,
                isFavorite = { true },
                padding = 15.dp,
                team2 = previewTeam1.copy(
                    name1 = "Pegula",
                    shortName1 = "Krejcikova"
                )
            )
        }
    }
}
