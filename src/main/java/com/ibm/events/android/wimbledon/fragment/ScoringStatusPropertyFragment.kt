/*
 * Holds a parsed scoring status property: its GraphQL type name, a name and a value, all non-null
 * strings.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 1)
data class ScoringStatusPropertyFragment(
  val __typename: String,
  val name: String,
  val value: String
) : Fragment.Data
