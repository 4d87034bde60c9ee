/*
 * Immutable result of the career-results fragment: required typename, optional counts, and prize
 * money held as a string.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerCareerResultsFragment(
  val __typename: String,
  val singlesTitles: Int?,
  val matchesWon: Int?,
  val matchesLost: Int?,
  val prizeMoney: String?
) : Fragment.Data
