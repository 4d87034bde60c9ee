/*
 * Holds win and loss counts and prize money as text; only __typename is non-null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerYearResultsFragment(
  val __typename: String,
  val matchesWon: Int?,
  val matchesLost: Int?,
  val singlesPrizeMoney: String?,
  val doublesPrizeMoney: String?
) : Fragment.Data
