/*
 * Holds a parsed live channel: its type name, its name, and a nested value that carries a
 * separately parsed value fragment.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment

@StabilityInferred(parameters = 0)
data class LiveChannelFragment(
  val __typename: String,
  val name: String,
  val value: Value,
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class Value(
    val __typename: String,
    val liveChannelValueFragment: LiveChannelValueFragment,
  )
}
