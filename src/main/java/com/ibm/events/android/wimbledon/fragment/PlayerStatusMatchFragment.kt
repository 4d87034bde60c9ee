/*
 * Holds one match as seen from a player's status: court, round, event, status and score fields,
 * plus the two sides. Every field except __typename is nullable. Each side is a list of wrappers
 * that each carry a MatchTeamFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerStatusMatchFragment(
  val __typename: String,
  val order: Int?,
  val matchId: String?,
  val eventName: String?,
  val shortEventName: String?,
  val eventCode: String?,
  val courtName: String?,
  val shortCourtName: String?,
  val courtId: String?,
  val roundCode: String?,
  val roundName: String?,
  val roundNameShort: String?,
  val status: String?,
  val statusCode: String?,
  val conjunction: String?,
  val notBefore: String?,
  val comment: String?,
  val team1: List<Team1>?,
  val team2: List<Team2>?,
  val shortScore: String?,
) : Fragment.Data {
  /**
   * Team1 and Team2 have the same fields but are distinct types, so a Team1 list cannot be used
   * where a Team2 list is expected.
   */
  data class Team1(
    val __typename: String,
    val matchTeamFragment: MatchTeamFragment,
  )

  data class Team2(
    val __typename: String,
    val matchTeamFragment: MatchTeamFragment,
  )
}
