/*
 * Builds the selection tree for a player's event summary: a few nullable scalars and an
 * eventsEntered list whose elements are read through PlayerEventEntryFragmentSelections. The
 * private __eventsEntered list is declared first because __root passes it to selections() while
 * the object initialises.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerEventEntry

@StabilityInferred(parameters = 0)
object PlayerEventFragmentSelections {
  /**
   * Each eventsEntered element selects __typename and a fragment limited to PlayerEventEntry, so
   * entry fields are applied only when the element's type matches.
   */
  private val __eventsEntered: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerEventEntry",
        possibleTypes = listOf("PlayerEventEntry")
      ).selections(PlayerEventEntryFragmentSelections.__root).build()
  )

  /**
   * numPlayed is a nullable Int while bestSingles and bestDoubles are nullable Strings;
   * eventsEntered may itself be null or contain null entries.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "numPlayed",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "bestSingles",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bestDoubles",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventsEntered",
        type = PlayerEventEntry.type.list()
      ).selections(__eventsEntered).build()
  )
}
