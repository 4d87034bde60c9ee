/*
 * Selects a player's current and highest rankings in singles and doubles.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object PlayerRankFragmentSelections {
  /**
   * All four rankings are nullable Ints, so a missing ranking yields null rather than zero. Here
   * they are numbers, whereas PlayerFragmentSelections carries singlesRank and doublesRank as
   * Strings.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "currentSingles",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "highSingles",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "currentDoubles",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "highDoubles",
        type = GraphQLInt.type
      ).build()
  )
}
