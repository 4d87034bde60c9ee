/*
 * Holds a match's optional upset flag together with its GraphQL type name.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class MatchFlagsFragment(
  val __typename: String,
  val upset: Boolean?,
) : Fragment.Data
