package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Data for the root field of the fragment PlayerRankFragment
 */
data class PlayerRankFragment(
  val __typename: String,
  val currentSingles: Int?,
  val highSingles: Int?,
  val currentDoubles: Int?,
  val highDoubles: Int?,
) : Fragment.Data
