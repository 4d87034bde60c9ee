/*
 * Holds a decoded set of match scores: game scores, set durations, sets won and per-set entries,
 * with every list and element nullable except the required __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class MatchScoresFragment(
  val __typename: String,
  val gameScore: List<String?>?,
  val setDurations: List<Int?>?,
  val tennisSets: List<TennisSet?>?,
  val setsWon: List<Int?>?
) : Fragment.Data {
  @StabilityInferred(parameters = 1)
  data class TennisSet(
    val __typename: String,
    val matchScoreTennisSetFragment: MatchScoreTennisSetFragment
  )
}
