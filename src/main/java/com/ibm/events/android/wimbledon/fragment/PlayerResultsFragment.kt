/*
 * Holds player results: a required type name and an optional career, which wraps a career-results
 * fragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerResultsFragment(
  val __typename: String,
  val career: Career?,
) : Fragment.Data {
  data class Career(
    val __typename: String,
    val playerCareerResultsFragment: PlayerCareerResultsFragment,
  )
}
