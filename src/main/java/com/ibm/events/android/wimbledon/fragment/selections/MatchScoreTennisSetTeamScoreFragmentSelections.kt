/*
 * Describes one side's score within a set: four optional strings and the required typename.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object MatchScoreTennisSetTeamScoreFragmentSelections {
  /**
   * All four score fields are plain nullable strings, so `tiebreak` and `tiebreakDisplay` may be
   * null alongside a present `score`.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "score",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "scoreDisplay",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tiebreak",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tiebreakDisplay",
        type = GraphQLString.type
      ).build()
  )
}
