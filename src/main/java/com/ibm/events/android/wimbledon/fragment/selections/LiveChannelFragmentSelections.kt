/*
 * Describes a live channel as a required name plus a required value object. The value's fields
 * come from LiveChannelValueFragmentSelections.__root, spread under a LiveChannelValue condition
 * through the private __value list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.LiveChannelValue

@StabilityInferred(parameters = 0)
object LiveChannelFragmentSelections {
  /**
   * Carries __typename next to the spread so the LiveChannelValue condition can be checked.
   */
  private val __value: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "LiveChannelValue",
        possibleTypes = listOf("LiveChannelValue")
      ).selections(LiveChannelValueFragmentSelections.__root).build()
  )

  /**
   * value is LiveChannelValue! and name is String!, so a channel missing either does not fit these
   * types.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = LiveChannelValue.type.notNull()
      ).selections(__value).build()
  )
}
