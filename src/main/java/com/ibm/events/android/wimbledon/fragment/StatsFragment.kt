/*
 * Holds a parsed stats block: a required type name, an optional title and an optional list of
 * entries, where each entry may itself be null.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class StatsFragment(
  val __typename: String,
  val title: String?,
  val stats: List<Stat?>?
) : Fragment.Data {
  @StabilityInferred(parameters = 1)
  data class Stat(
    val __typename: String,
    val playerStatFragment: PlayerStatFragment
  )
}
