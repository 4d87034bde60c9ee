/*
 * Immutable result of the CompletedMatchDay fragment; only message and messageShort may be null,
 * and so may the entries of events.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class CompletedMatchDayFragment(
  val __typename: String,
  val displayDay: String,
  val events: List<String?>,
  val message: String?,
  val messageShort: String?,
  val order: Int,
  val quals: Boolean,
  val tournDay: Int,
  val year: Int
) : Fragment.Data
