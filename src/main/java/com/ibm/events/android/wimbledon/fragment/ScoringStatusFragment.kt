/*
 * Holds a scoring status result: its type name and an optional list of properties, each wrapping a
 * nested fragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ScoringStatusFragment(
  val __typename: String,
  val properties: List<Property?>?
) : Fragment.Data {
  data class Property(
    val __typename: String,
    val scoringStatusPropertyFragment: ScoringStatusPropertyFragment
  )
}
