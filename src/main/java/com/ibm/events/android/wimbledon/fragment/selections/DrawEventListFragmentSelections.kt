/*
 * Describes a list of draw events. __root selects draws, and each draw is filled by spreading
 * DrawEventFragmentSelections.__root under a DrawEvent condition through the private __draw list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.DrawEvent
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object DrawEventListFragmentSelections {
  private val __draw: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "DrawEvent",
        possibleTypes = listOf("DrawEvent")
      ).selections(DrawEventFragmentSelections.__root).build()
  )

  /**
   * draws is [DrawEvent!]!: notNull() wraps the item type, list() wraps that, and the last
   * notNull() wraps the list. An empty list therefore fits, but a null list or a null entry does
   * not.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "draws",
        type = DrawEvent.type.notNull().list().notNull()
      ).selections(__draw).build()
  )
}
