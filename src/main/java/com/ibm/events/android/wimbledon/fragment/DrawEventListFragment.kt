/*
 * Draw list fragment data: a type name plus draws, each carrying a draw-event fragment parsed from
 * the same JSON object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Fragment

data class DrawEventListFragment(
  val __typename: String,
  val draws: List<Draw>
) : Fragment.Data {
  data class Draw(
    val __typename: String,
    val drawEventFragment: DrawEventFragment
  )
}
