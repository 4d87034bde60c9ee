/*
 * Holds one stub item's response data: a required id and stubbed flag, an optional title and
 * message, and optional no-data messages.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class StubItemFragment(
  val __typename: String,
  val id: String,
  val stubbed: Boolean,
  val title: String?,
  val stubMessage: String?,
  val noDataMessages: List<NoDataMessage?>?,
) : Fragment.Data {
  data class NoDataMessage(
    val __typename: String,
    val noDataMessageFragment: NoDataMessageFragment,
  )
}
