/*
 * Holds a schedule read from a GraphQL fragment, with each court wrapping a ScheduleCourtFragment;
 * only __typename and year are required.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class ScheduleFragment(
  val __typename: String,
  val comments: String?,
  val courts: List<Court>?,
  val footerComment: String?,
  val tournDay: Int?,
  val year: Int
) : Fragment.Data {
  data class Court(
    val __typename: String,
    val scheduleCourtFragment: ScheduleCourtFragment
  )
}
