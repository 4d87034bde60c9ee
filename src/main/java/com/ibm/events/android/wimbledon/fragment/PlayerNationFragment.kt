/*
 * Holds a player's nation as required code and country strings.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerNationFragment(
  val __typename: String,
  val code: String,
  val country: String,
) : Fragment.Data
