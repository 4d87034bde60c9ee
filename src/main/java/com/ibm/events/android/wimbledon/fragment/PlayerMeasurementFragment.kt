/*
 * Holds a player's measurement as optional imperial and metric strings.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerMeasurementFragment(
  val __typename: String,
  val imperial: String?,
  val metric: String?,
) : Fragment.Data
