/*
 * Holds one player-profile result as immutable values. Each nested class pairs a __typename with
 * the data of another fragment type, so bioData, stats, matches and status are read through those
 * wrapped fragments.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class PlayerProfileFragment(
  val __typename: String,
  val id: String?,
  val firstName: String?,
  val lastName: String?,
  val bioData: BioData?,
  val playerStats: List<PlayerStat?>?,
  val matches: List<Match?>?,
  val status: Status?,
) : Fragment.Data {
  /**
   * Prints all eight properties in declaration order, and nested values through their own
   * toString.
   */
  override fun toString(): String = "PlayerProfileFragment(__typename=$__typename, id=$id, firstName=$firstName, lastName=$lastName, bioData=$bioData, playerStats=$playerStats, matches=$matches, status=$status)"

  /**
   * The matches list and each of its elements may be null.
   */
  @StabilityInferred(parameters = 0)
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment,
  )

  @StabilityInferred(parameters = 0)
  data class Status(
    val __typename: String,
    val playerMatchStatusFragment: PlayerMatchStatusFragment,
  )

  @StabilityInferred(parameters = 0)
  data class PlayerStat(
    val __typename: String,
    val statsFragment: StatsFragment,
  )

  @StabilityInferred(parameters = 0)
  data class BioData(
    val __typename: String,
    val playerBioDetailsFragment: PlayerBioDetailsFragment,
  )
}
