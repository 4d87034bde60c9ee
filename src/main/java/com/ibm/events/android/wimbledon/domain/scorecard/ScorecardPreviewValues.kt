/*
 * Builds fixed sample data for scorecard previews in layers, so later values reuse earlier ones.
 * Teams and a five-set score list feed three MatchFragment values (empty, singles and doubles),
 * next to two ScorecardParams. Editing previewTeam1 also changes previewTeam2 and both full
 * matches, because they are built from it. Editing previewScores changes both full matches too.
 * The copy() calls leave their sources untouched. Kotlin initialises top-level vals in file order,
 * so keep each val below the ones it reads.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment
import com.ibm.events.android.wimbledon.fragment.MatchScoresFragment
import com.ibm.events.android.wimbledon.fragment.MatchTeamFragment

/**
 * Only cardHeight is set, to LIVE, and every other ScorecardParams field keeps its default. This
 * object and paramsDoubles come from two separate constructor calls, so one can be changed without
 * touching the other.
 */
val paramsSingles = ScorecardParams(cardHeight = ScorecardParams.CardHeight.LIVE)

/**
 * Built with the same arguments as paramsSingles, so the two objects hold the same values. Giving
 * doubles previews a different card height means changing only this call.
 */
val paramsDoubles = ScorecardParams(cardHeight = ScorecardParams.CardHeight.LIVE)

/**
 * A MatchTeamFragment holds two players, A and B. Filling both makes this side a doubles pair,
 * which the doubles match uses as it is. The singles match does not keep a separate team; it nulls
 * the B fields of a copy instead. The ids are the strings idA and idB. previewTeam2 inherits them,
 * so both sides carry the same ids. Seed, nation, sets won, challenges and won all stay null.
 */
val previewTeam1 = MatchTeamFragment(
    __typename = "",
    challengesAvailable = null,
    challengesUsed = null,
    displayNameA = "I. Swiatek",
    displayNameB = "C. Gauff",
    entryStatus = null,
    firstNameA = "Iga",
    firstNameB = "Coco",
    idA = "idA",
    idB = "idB",
    lastNameA = "Swiatek",
    lastNameB = "Gauff",
    nationA = null,
    nationB = null,
    seed = null,
    totalSetsWon = null,
    won = null,
)

/** A side with nothing known, for previews that set only a few fields. */
val previewTeamEmpty = MatchTeamFragment(
    __typename = "",
    challengesAvailable = null, challengesUsed = null, displayNameA = null, displayNameB = null,
    entryStatus = null, firstNameA = null, firstNameB = null, idA = null, idB = null,
    lastNameA = null, lastNameB = null, nationA = null, nationB = null, seed = null,
    totalSetsWon = null, won = null,
)

// Derived from the first team, so the ids carry over
val previewTeam2 = previewTeam1.copy(
    displayNameA = "S. Errani",
    displayNameB = "E. Raducanu",
    firstNameA = "Sara",
    firstNameB = "Emma",
    lastNameA = "Errani",
    lastNameB = "Raducanu",
)

/**
 * Five sets, the first two repeated, with set numbers 0, 1, 0, 1, 2. Only the first and third carry
 * non-null last two values; gameScore holds the current game points as text.
 */
val previewScores = MatchScoresFragment(
    __typename = "",
    gameScore = listOf("0", "30"),
    setDurations = null,
    setsWon = null,
    tennisSets = listOf(
        MatchScoresFragment.TennisSet(
            __typename = "",
            matchScoreTennisSetFragment = MatchScoreTennisSetFragment(
                __typename = "",
                set = 0,
                team1 = MatchScoreTennisSetFragment.Team1(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "","6","6","10","10")
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "", "6", "6", "8", "8")
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            __typename = "",
            matchScoreTennisSetFragment = MatchScoreTennisSetFragment(
                __typename = "",
                set = 1,
                team1 = MatchScoreTennisSetFragment.Team1(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "","2","2", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "", "6", "6", null, null)
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            __typename = "",
            matchScoreTennisSetFragment = MatchScoreTennisSetFragment(
                __typename = "",
                set = 0,
                team1 = MatchScoreTennisSetFragment.Team1(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "","6","6","10","10")
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "", "6", "6", "8", "8")
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            __typename = "",
            matchScoreTennisSetFragment = MatchScoreTennisSetFragment(
                __typename = "",
                set = 1,
                team1 = MatchScoreTennisSetFragment.Team1(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "","2","2", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "", "6", "6", null, null)
                ),
            )
        ),
        MatchScoresFragment.TennisSet(
            __typename = "",
            matchScoreTennisSetFragment = MatchScoreTennisSetFragment(
                __typename = "",
                set = 2,
                team1 = MatchScoreTennisSetFragment.Team1(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "","5","5", null, null)
                ),
                team2 = MatchScoreTennisSetFragment.Team2(
                    __typename = "",
                    matchScoreTennisSetTeamScoreFragment = MatchScoreTennisSetTeamScoreFragment(
                        "", "5", "5", null, null)
                ),
            )
        )
    ),
)

// The match previews carry the scores without the current game points
private val previewScore = MatchFragment.Score(
    __typename = "",
    matchScoresFragment = previewScores.copy(gameScore = null),
)

/**
 * Every field except __typename, courtName, matchId and notBefore is null. Code given this match
 * finds no score, no teams, no server and no statusCode, and must handle those nulls. notBefore is
 * the text "0", not a number. It shares courtName with the other two matches.
 */
val previewMatchEmpty = MatchFragment(
    __typename = "",
    broadcaster = null, comment = null, conjunction = null, courtId = null,
    courtName = "Centre Court",
    epoch = null, duration = null, eventCode = null, eventName = null, flags = null,
    lastServeSpeed = null,
    matchId = "",
    notBefore = "0",
    order = null, roundCode = null, roundName = null, roundNameShort = null, score = null,
    server = null, shortCourtName = null, shortEventName = null, statsLevel = null, status = null,
    statusCode = null, team1 = null, team2 = null, winner = null, year = null,
    likelihoodToWin = null, opponentLikelihoodToWin = null, predictedWinner = null,
    shortScore = null,
)

/**
 * Each side copies its preview team with every secondary field nulled, so one player shows per
 * side. It shares previewScore with the doubles match.
 */
val previewMatchSingles = MatchFragment(
    __typename = "",
    broadcaster = null,
    comment = null,
    conjunction = null,
    courtId = null,
    courtName = "Centre Court",
    epoch = null,
    duration = "150,97",
    eventCode = null,
    eventName = "Ladies' Singles",
    flags = null,
    lastServeSpeed = null,
    matchId = "",
    notBefore = "3240",
    order = null,
    roundCode = null,
    roundName = "Round 2",
    roundNameShort = null,
    score = previewScore,
    server = "1",
    shortCourtName = null,
    shortEventName = null,
    statsLevel = null,
    status = null,
    statusCode = "A",
    team1 = listOf(
        MatchFragment.Team1(
            __typename = "",
            matchTeamFragment = previewTeam1.copy(
                displayNameB = null,
                firstNameB = null,
                idB = null,
                lastNameB = null,
            ),
        )
    ),
    team2 = listOf(
        MatchFragment.Team2(
            __typename = "",
            matchTeamFragment = previewTeam2.copy(
                displayNameB = null,
                firstNameB = null,
                idB = null,
                lastNameB = null,
            ),
        )
    ),
    winner = null,
    year = null,
    likelihoodToWin = 55.1,
    opponentLikelihoodToWin = 44.4,
    predictedWinner = null,
    shortScore = null,
)

/**
 * Differs from previewMatchSingles only in eventName and the teams. Here both full preview teams
 * go in unchanged, so each side has an A and a B player, and both sides share idA and idB. It
 * reuses the same previewScore object, so both matches show identical sets and neither has game
 * points. likelihoodToWin 55.1 and opponentLikelihoodToWin 44.4 add up to 99.5, not 100. Code that
 * derives one value from the other, such as 100 - 55.1 = 44.9, would not match the value stored
 * here.
 */
val previewMatchDoubles = MatchFragment(
    __typename = "",
    broadcaster = null,
    comment = null,
    conjunction = null,
    courtId = null,
    courtName = "Centre Court",
    epoch = null,
    duration = "150,97",
    eventCode = null,
    eventName = "Ladies' Doubles",
    flags = null,
    lastServeSpeed = null,
    matchId = "",
    notBefore = "3240",
    order = null,
    roundCode = null,
    roundName = "Round 2",
    roundNameShort = null,
    score = previewScore,
    server = "1",
    shortCourtName = null,
    shortEventName = null,
    statsLevel = null,
    status = null,
    statusCode = "A",
    team1 = listOf(
        MatchFragment.Team1(
            __typename = "",
            matchTeamFragment = previewTeam1,
        )
    ),
    team2 = listOf(
        MatchFragment.Team2(
            __typename = "",
            matchTeamFragment = previewTeam2,
        )
    ),
    winner = null,
    year = null,
    likelihoodToWin = 55.1,
    opponentLikelihoodToWin = 44.4,
    predictedWinner = null,
    shortScore = null,
)
