/*
 * Describes the selection set of a fragment that wraps a list of live channels. The shape of each
 * channel comes from LiveChannelFragmentSelections, reached through the private `__liveChannels`
 * list, which must be declared before `__root`.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.LiveChannel

@StabilityInferred(parameters = 0)
object LiveChannelsConfigFragmentSelections {
  private val __liveChannels: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "LiveChannel",
        possibleTypes = listOf("LiveChannel")
      ).selections(
        selections = LiveChannelFragmentSelections.__root
      ).build()
  )

  /**
   * The type of `liveChannels` is `LiveChannel.type.list().notNull()`, which reads as
   * `[LiveChannel]!`. The list itself must be present, but individual entries may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "liveChannels",
        type = LiveChannel.type.list().notNull()
      ).selections(
        selections = __liveChannels
      ).build()
  )
}
