/*
 * Holds one parsed draw for Apollo: event name, format, size, rounds, prize money, and a nullable
 * list of nullable matches.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class DrawFragment(
  val __typename: String,
  val drawFormat: String?,
  val drawSize: String?,
  val eventName: String,
  val matches: List<DrawFragment.Match?>?,
  val prizeMoney: List<String?>?,
  val totalRounds: Int?
) : Fragment.Data {

  /**
   * Pairs a match's typename with its MatchFragment fields.
   */
  @StabilityInferred(parameters = 0)
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment
  )
}
