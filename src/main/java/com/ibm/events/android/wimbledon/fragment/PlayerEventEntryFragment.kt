/*
 * Holds one player's event entry: a required event id and name, and an optional seed.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerEventEntryFragment(
  val __typename: String,
  val eventId: String,
  val eventName: String,
  val seed: Int?
) : Fragment.Data
