/*
 * Describes one tennis set's score: an optional set number and a score object for each side. Both
 * sides share MatchScoreTennisSetTeamScoreFragmentSelections through two identical private lists.
 * These are declared before `__root` so they are non-null when `__root` is built.
 * MatchScoresFragmentSelections embeds this `__root` for each element of `tennisSets`.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.MatchScoreTennisSetTeamScore

@StabilityInferred(parameters = 0)
object MatchScoreTennisSetFragmentSelections {
  /**
   * Applies the team-score fragment only when the object's typename is
   * "MatchScoreTennisSetTeamScore". `__team2` below must stay in step with this list.
   */
  private val __team1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchScoreTennisSetTeamScore",
        possibleTypes = listOf("MatchScoreTennisSetTeamScore")
      ).selections(
        selections = MatchScoreTennisSetTeamScoreFragmentSelections.__root
      ).build()
  )

  private val __team2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchScoreTennisSetTeamScore",
        possibleTypes = listOf("MatchScoreTennisSetTeamScore")
      ).selections(
        selections = MatchScoreTennisSetTeamScoreFragmentSelections.__root
      ).build()
  )

  /**
   * Here `team1` and `team2` are single nullable objects, not lists as in the match fragment. For
   * example, a set entry holds one score record per side.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "set",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "team1",
        type = MatchScoreTennisSetTeamScore.type
      ).selections(
        selections = __team1
      ).build(),
      CompiledField.Builder(
        name = "team2",
        type = MatchScoreTennisSetTeamScore.type
      ).selections(
        selections = __team2
      ).build()
  )
}
