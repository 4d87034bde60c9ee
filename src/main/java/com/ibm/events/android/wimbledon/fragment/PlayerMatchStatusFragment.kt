/*
 * Holds a parsed player match status: a type name and an optional list of non-null matches, each
 * wrapping a PlayerStatusMatchFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerMatchStatusFragment(
  val __typename: String,
  val matches: List<Match>?
) : Fragment.Data {
  data class Match(
    val __typename: String,
    val playerStatusMatchFragment: PlayerStatusMatchFragment
  )
}
