/*
 * Holds one court's schedule entry read from a GraphQL response: every field is nullable except
 * __typename and year, and each match wraps a MatchFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ScheduleCourtFragment(
  val __typename: String,
  val courtId: String?,
  val courtName: String?,
  val matches: List<Match?>?,
  val session: Int?,
  val sessionName: String?,
  val startEpoch: Long?,
  val year: Int
) : Fragment.Data {
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment
  )
}
