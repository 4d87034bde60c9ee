/*
 * Holds a player stat: a required type name, plus an optional round and display number.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerStatFragment(
  val __typename: String,
  val round: String?,
  val display: Int?,
) : Fragment.Data
