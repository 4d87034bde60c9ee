package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * Each composable is stored as a lambda in a var on a singleton object, so it is built once when
 * the object is initialised rather than at each call site.
 */
internal object ComposableSingletons {

    internal object ScorecardScheduleKt {
        /**
         * Singles preview with flags attached. isFavorite always returns true and onClick does
         * nothing, so only rendering is exercised.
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
         * Same setup as scheduleSinglesWithFlags, but both player lists are empty, so
         * ScorecardSchedule must render with no players on either side.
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
         * viewerId is null. team2 copies previewTeam1 with only name1 and shortName1 changed, so
         * every other field matches team.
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
