/*
 * Holds one schedule day read from a GraphQL fragment response; the nullable properties may be
 * missing from it, while the others must be present.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ScheduleDayFragment(
  val __typename: String,
  val currentDay: Boolean,
  val displayDay: String,
  val message: String?,
  val messageShort: String?,
  val order: Int,
  val practice: Boolean?,
  val quals: Boolean?,
  val released: Boolean,
  val tournDay: Int,
  val year: Int
) : Fragment.Data
