/*
 * Holds a parsed player lookup list: its type name and a nullable list of possibly null players,
 * each carrying a PlayerLookupFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerLookupListFragment(
  val __typename: String,
  val players: List<Player?>?
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val playerLookupFragment: PlayerLookupFragment
  )
}
