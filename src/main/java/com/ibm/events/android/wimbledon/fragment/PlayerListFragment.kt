/*
 * Holds a parsed player list; each nullable entry wraps a PlayerFragment and type name.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerListFragment(
  val __typename: String,
  val players: List<Player?>?
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val playerFragment: PlayerFragment
  )
}
