/*
 * Holds one player's parsed GraphQL fragment data: optional id and names, plus a nullable list of
 * nullable match entries.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerDetailFragment(
  val __typename: String,
  val id: String?,
  val first_name: String?,
  val last_name: String?,
  val matchList: List<MatchList?>?
) : Fragment.Data {
  data class MatchList(
    val __typename: String,
    val matchFragment: MatchFragment
  )
}
