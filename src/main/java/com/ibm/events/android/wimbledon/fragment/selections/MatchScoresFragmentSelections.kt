/*
 * Describes a match's score summary: three flat lists plus a list of per-set entries whose shape
 * comes from MatchScoreTennisSetFragmentSelections. The private `__tennisSets` list adds the
 * "MatchScoreTennisSet" type condition and is initialized before `__root`, which
 * MatchFragmentSelections reaches through its `score` field.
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
import com.ibm.events.android.wimbledon.type.MatchScoreTennisSet

@StabilityInferred(parameters = 0)
object MatchScoresFragmentSelections {
  private val __tennisSets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchScoreTennisSet",
        possibleTypes = listOf("MatchScoreTennisSet")
      ).selections(
        selections = MatchScoreTennisSetFragmentSelections.__root
      ).build()
  )

  /**
   * Each list field uses `.list()` without `notNull()`, so the list and each element may be null.
   * For example, `setsWon` is `[Int]` and could arrive as `[1, null]`. Only `tennisSets` carries
   * nested selections, because its items are objects rather than scalars.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gameScore",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "setDurations",
        type = GraphQLInt.type.list()
      ).build(),
      CompiledField.Builder(
        name = "tennisSets",
        type = MatchScoreTennisSet.type.list()
      ).selections(
        selections = __tennisSets
      ).build(),
      CompiledField.Builder(
        name = "setsWon",
        type = GraphQLInt.type.list()
      ).build()
  )
}
