package com.ibm.events.android.wimbledon.domain.scorecard

import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoresFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment

/**
 * Both params objects use the LIVE card height.
 */
val paramsSingles = ScorecardParams(type = ScorecardParams.CardHeight.LIVE)

val paramsDoubles = ScorecardParams(type = ScorecardParams.CardHeight.LIVE)

/**
 * A doubles side with both players filled; the singles preview nulls the secondary fields instead.
 */
val previewTeam1 = MatchTeamFragment(
    id = "",
    null,
    null,
    surname = "I. Swiatek",
    surname_secondary = "C. Gauff",
    null,
    firstname = "Iga",
    firstname_secondary = "Coco",
    id_primary = "idA",
    id_secondary = "idB",
    short_form_name = "Swiatek",
    short_form_name_secondary = "Gauff",
    null,
    null,
    order = 1,
    null,
    is_doubles = true
)

// Derived from the first team, so the ids carry over
val previewTeam2 = previewTeam1.copy(
    surname = "S. Errani",
    surname_secondary = "E. Raducanu",
    firstname = "Sara",
    firstname_secondary = "Emma",
    short_form_name = "Errani",
    short_form_name_secondary = "Raducanu",
    order = 2,
    is_doubles = false
)

/**
 * Five sets, the first two repeated, with orders 0, 1, 0, 1, 2. Only the first and third carry
 * non-null last two values; scores holds the current game points as text.
 */
val previewScores = MatchScoresFragment(
    id = "",
    scores = listOf("0", "30"),
    points = listOf(45, 30),
    sets = listOf(
        MatchScoresFragment.TennisSet(
            id = "",
            set = MatchScoreTennisSetFragment(
                id = "",
                order = 0,
                team1 = MatchScoreTennisSetFragment.Team1(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "","6","6","10","10")
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "", "6", "6", "8", "8")
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            id = "",
            set = MatchScoreTennisSetFragment(
                id = "",
                order = 1,
                team1 = MatchScoreTennisSetFragment.Team1(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "","2","2", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "", "6", "6", null, null)
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            id = "",
            set = MatchScoreTennisSetFragment(
                id = "",
                order = 0,
                team1 = MatchScoreTennisSetFragment.Team1(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "","6","6","10","10")
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "", "6", "6", "8", "8")
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            id = "",
            set = MatchScoreTennisSetFragment(
                id = "",
                order = 1,
                team1 = MatchScoreTennisSetFragment.Team1(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "","2","2", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "", "6", "6", null, null)
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            id = "",
            set = MatchScoreTennisSetFragment(
                id = "",
                order = 2,
                team1 = MatchScoreTennisSetFragment.Team1(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "","5","5", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    id = "",
                    team = MatchScoreTennisSetTeamScoreFragment(
                        id = "", "5", "5", null, null)
                ),
            )
        )
    ),
    tiebreak = listOf(2)
)

// The match previews carry the scores without the current game points
private val previewScore = MatchFragment.Score(
    id = "",
    score = previewScores.copy(id = "", scores = null),
)

/**
 * Only court name and start time are set: no teams, no score, for empty-state layouts.
 */
val previewMatchEmpty = MatchFragment(
    id = "",
    null, null, null, null,
    courtName = "Centre Court",
    null, null, null, null, null, null,
    startTime = "0",
    null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null,
    "",
    "",
)

/**
 * Each side copies its preview team with every secondary field nulled and the id reset, so one
 * player shows per side. It shares previewScore with the doubles match.
 */
val previewMatchSingles = MatchFragment(
    id = "",
    null,
    null,
    null,
    null,
    courtName = "Centre Court",
    null,
    null,
    null,
    eventID = "Ladies' Singles",
    null,
    durationMinutes = "150,97",
    startTime = "3240",
    null,
    null,
    null,
    sourceStatus = "Round 2",
    null,
    score = previewScore,
    matchType = "A",
    null,
    null,
    null,
    null,
    null,
    team1 = listOf(
        MatchFragment.Team1(
            id = "",
            team = previewTeam1.copy(
                id = "",
                surname_secondary = null,
                firstname_secondary = null,
                id_secondary = null,
                short_form_name_secondary = null,
            )
        )
    ),
    team2 = listOf(
        MatchFragment.Team2(
            id = "",
            team = previewTeam2.copy(
                id = "",
                surname_secondary = null,
                firstname_secondary = null,
                id_secondary = null,
                short_form_name_secondary = null,
            )
        )
    ),
    "1",
    null,
    team1Adv = 55.1,
    team2Adv = 44.4,
    "",
    "",
)

/**
 * Uses the full preview teams, so both players show per side; the score and other fields match the
 * singles preview.
 */
val previewMatchDoubles = MatchFragment(
    id = "",
    null,
    null,
    null,
    null,
    courtName = "Centre Court",
    null,
    null,
    null,
    eventID = "Ladies' Doubles",
    null,
    durationMinutes = "150,97",
    startTime = "3240",
    null,
    null,
    null,
    sourceStatus = "Round 2",
    null,
    score = previewScore,
    matchType = "A",
    null,
    null,
    null,
    null,
    null,
    team1 = listOf(
        MatchFragment.Team1(
            id = "",
            team = previewTeam1,
        )
    ),
    team2 = listOf(
        MatchFragment.Team2(
            id = "",
            team = previewTeam2,
        )
    ),
    "1",
    null,
    team1Adv = 55.1,
    team2Adv = 44.4,
    "",
    "",
)
