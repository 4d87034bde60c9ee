/*
 * Holds one match's details as data for an Apollo GraphQL fragment, implementing Fragment.Data.
 * Only __typename and matchId are non-null. Flags, score and team entries each pair a __typename
 * with another nested fragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * team1 and team2 are lists, so each side may hold several entries, and either list may be null.
 */
data class MatchFragment(
	val __typename: String,
	val broadcaster: String?,
	val comment: String?,
	val conjunction: String?,
	val courtId: String?,
	val courtName: String?,
	val epoch: Long?,
	val duration: String?,
	val eventCode: String?,
	val eventName: String?,
	val flags: Flags?,
	val lastServeSpeed: String?,
	val matchId: String,
	val notBefore: String?,
	val order: Int?,
	val roundCode: String?,
	val roundName: String?,
	val roundNameShort: String?,
	val score: Score?,
	val server: String?,
	val shortCourtName: String?,
	val shortEventName: String?,
	val statsLevel: String?,
	val status: String?,
	val statusCode: String?,
	val team1: List<Team1>?,
	val team2: List<Team2>?,
	val winner: String?,
	val year: Int?,
	val likelihoodToWin: Double?,
	val opponentLikelihoodToWin: Double?,
	val predictedWinner: String?,
	val shortScore: String?
) : Fragment.Data {
	data class Flags(
		val __typename: String,
		val matchFlagsFragment: MatchFlagsFragment
	)
	data class Score(
		val __typename: String,
		val matchScoresFragment: MatchScoresFragment
	)
	data class Team1(
		val __typename: String,
		val matchTeamFragment: MatchTeamFragment
	)
	/**
	 * Team2 has the same shape as Team1. Both wrap MatchTeamFragment, so code can read either side
	 * through that one fragment.
	 */
	data class Team2(
		val __typename: String,
		val matchTeamFragment: MatchTeamFragment
	)
}
