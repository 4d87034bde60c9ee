/*
 * Holds the player data picked out by a GraphQL fragment as an immutable value that plugs into
 * Apollo as Fragment.Data. Only __typename and id are non-null, so any other field the server
 * leaves out arrives as null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerFragment(
  val __typename: String,
  val id: String,
  val lastName: String?,
  val firstName: String?,
  val tvName: String?,
  val country: String?,
  val gender: String?,
  val bioType: String?,
  val seed: Boolean?,
  val seedValue: String?,
  val bioImage: String?,
  val birthDate: String?,
  val birthPlace: String?,
  val residence: String?,
  val height: String?,
  val weight: String?,
  val plays: String?,
  val turnedPro: String?,
  val countryLong: String?,
  val singlesRank: String?,
  val doublesRank: String?,
  val careerPrizeMoney: String?,
  val eventsEntered: List<String>?,
  val matches: List<Match>?
) : Fragment.Data {
  /**
   * Each match keeps its own typename and wraps a MatchFragment rather than copying its fields.
   */
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment
  )
}
