/*
 * Holds a player's identifying fields; only type name and playerId are required.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerLookupFragment(
  val __typename: String,
  val playerId: String,
  val tourId: String?,
  val firstName: String?,
  val lastName: String?
) : Fragment.Data
