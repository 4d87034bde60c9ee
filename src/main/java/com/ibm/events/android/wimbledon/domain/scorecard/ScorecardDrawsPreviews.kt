/*
 * Builds fixed scorecard cards for singles and doubles matches in several states by calling
 * ScorecardDraws with shared preview match and params data. Each function copies a base match and
 * changes only its status fields or its first team. Every card is fixed to cardWidth, passes a
 * third argument that always returns true, and ends with an empty trailing lambda.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.fragment.MatchFragment

/**
 * The base singles match goes in unchanged and winnerOf1 is omitted, so this card shows the
 * default state that the other singles cards differ from.
 */
@Composable
fun singlesPlainCard() = ScorecardDraws(
    fragment = previewMatchSingles,
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles
) { }

/**
 * status and statusCode are set together so the two fields agree; copy keeps every other field of
 * the base match.
 */
@Composable
fun singlesRetiredCard() = ScorecardDraws(
    fragment = previewMatchSingles.copy(
        status = "Retired",
        statusCode = "E",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles
) { }

/**
 * Only the two status fields change, so this card and the retired card differ from the plain card
 * in status alone.
 */
@Composable
fun singlesWalkoverCard() = ScorecardDraws(
    fragment = previewMatchSingles.copy(
        status = "Walkover",
        statusCode = "F",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles
) { }

/**
 * The same match is passed as both the match and the one its first row is the winner of.
 */
@Composable
fun singlesPreviewCard() = ScorecardDraws(
    fragment = previewMatchSingles,
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles,
    winnerOf1 = previewMatchSingles
) { }

@Composable
fun singlesCompletedCard() = ScorecardDraws(
    fragment = previewMatchSingles.copy(
        status = "Completed",
        statusCode = "D",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles
) { }

/**
 * The whole team1 list is replaced by one entry with an empty display name and null names, nation
 * and seed, and the court name is emptied, so the card renders with no first-team details; team2
 * is left as in the base match.
 */
@Composable
fun singlesBlankTeamCard() = ScorecardDraws(
    fragment = previewMatchSingles.copy(
        courtName = "",
        team1 = listOf(
            MatchFragment.Team1(
                __typename = "",
                matchTeamFragment = previewTeam1.copy(
                    displayNameA = "",
                    firstNameA = null,
                    lastNameA = null,
                    nationA = null,
                    seed = null
                )
            )
        ),
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsSingles
) { }

/**
 * Doubles cards pair previewMatchDoubles with previewParamsDoubles; mixing a doubles match with
 * singles params is not covered here.
 */
@Composable
fun doublesPlainCard() = ScorecardDraws(
    fragment = previewMatchDoubles,
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles
) { }

@Composable
fun doublesRetiredCard() = ScorecardDraws(
    fragment = previewMatchDoubles.copy(
        status = "Retired",
        statusCode = "E",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles
) { }

@Composable
fun doublesWalkoverCard() = ScorecardDraws(
    fragment = previewMatchDoubles.copy(
        status = "Walkover",
        statusCode = "F",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles
) { }

/**
 * Same blanking as the singles blank-team card, applied to the doubles match.
 */
@Composable
fun doublesTeamBlankCard() = ScorecardDraws(
    fragment = previewMatchDoubles.copy(
        courtName = "",
        team1 = listOf(
            MatchFragment.Team1(
                __typename = "",
                matchTeamFragment = previewTeam1.copy(
                    displayNameA = "",
                    firstNameA = null,
                    lastNameA = null,
                    nationA = null,
                    seed = null
                )
            )
        ),
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles
) { }

/**
 * As in the singles preview card, the doubles match is passed as its own winnerOf1.
 */
@Composable
fun doublesPreviewCard() = ScorecardDraws(
    fragment = previewMatchDoubles,
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles,
    winnerOf1 = previewMatchDoubles
) { }

@Composable
fun doublesCompletedCard() = ScorecardDraws(
    fragment = previewMatchDoubles.copy(
        status = "Completed",
        statusCode = "D",
    ),
    modifier = Modifier.width(cardWidth),
    { true },
    params = previewParamsDoubles
) { }
