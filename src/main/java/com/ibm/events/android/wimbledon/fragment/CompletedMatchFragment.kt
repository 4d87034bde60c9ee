/*
 * Immutable CompletedMatch fragment result; matches may be null, and each match wraps the fields
 * of MatchFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class CompletedMatchFragment(
  val __typename: String,
  val matches: List<Match>?,
  val title: String,
  val year: Int
) : Fragment.Data {
  data class Match(
    val __typename: String,
    val matchFragment: MatchFragment
  )
}
