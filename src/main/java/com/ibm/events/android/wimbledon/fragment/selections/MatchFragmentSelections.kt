/*
 * Describes the full selection set of a match fragment, the largest shape in this group. Scalars
 * sit directly in `__root`. Four nested objects (flags, score, team1, team2) each get a private
 * list that pairs `__typename` with a type-conditioned fragment pointing at another selection
 * object's `__root`. The private lists are declared first so they are initialized before `__root`
 * reads them. MatchListFragmentSelections embeds this `__root` for each match.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.AWSTimestamp
import com.ibm.events.android.wimbledon.type.GraphQLFloat
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.MatchFlags
import com.ibm.events.android.wimbledon.type.MatchScores
import com.ibm.events.android.wimbledon.type.MatchTeam

@StabilityInferred(parameters = 0)
object MatchFragmentSelections {
  /**
   * Reuses MatchFlagsFragmentSelections for the `flags` object, applied only when the typename is
   * "MatchFlags".
   */
  private val __flags: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchFlags",
        possibleTypes = listOf("MatchFlags")
      ).selections(
        selections = MatchFlagsFragmentSelections.__root
      ).build()
  )

  /**
   * Delegates `score` to MatchScoresFragmentSelections, which in turn nests set and per-team score
   * selections.
   */
  private val __score: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchScores",
        possibleTypes = listOf("MatchScores")
      ).selections(
        selections = MatchScoresFragmentSelections.__root
      ).build()
  )

  /**
   * `__team1` and `__team2` are identical, both pointing at MatchTeamFragmentSelections. Editing
   * one without the other would make the two sides of a match select different fields.
   */
  private val __team1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchTeam",
        possibleTypes = listOf("MatchTeam")
      ).selections(
        selections = MatchTeamFragmentSelections.__root
      ).build()
  )

  /**
   * Twin of `__team1`, used for the `team2` field.
   */
  private val __team2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchTeam",
        possibleTypes = listOf("MatchTeam")
      ).selections(
        selections = MatchTeamFragmentSelections.__root
      ).build()
  )

  /**
   * `matchId` is the only field marked `notNull()`, so every other field, including epoch, score
   * and both teams, may come back null. Code reading this data must handle that. `team1` and
   * `team2` are nullable lists of MatchTeam (`[MatchTeam]`), not single objects, unlike the team
   * fields inside a tennis set. Field order here follows the fragment's order and has no effect on
   * types.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "broadcaster",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "comment",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "conjunction",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courtId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courtName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "epoch",
        type = AWSTimestamp.type
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventCode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "flags",
        type = MatchFlags.type
      ).selections(
        selections = __flags
      ).build(),
      CompiledField.Builder(
        name = "lastServeSpeed",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "matchId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "notBefore",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "order",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "roundCode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "roundName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "roundNameShort",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "score",
        type = MatchScores.type
      ).selections(
        selections = __score
      ).build(),
      CompiledField.Builder(
        name = "server",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "shortCourtName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "shortEventName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "statsLevel",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "statusCode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "team1",
        type = MatchTeam.type.list()
      ).selections(
        selections = __team1
      ).build(),
      CompiledField.Builder(
        name = "team2",
        type = MatchTeam.type.list()
      ).selections(
        selections = __team2
      ).build(),
      CompiledField.Builder(
        name = "winner",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "likelihoodToWin",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "opponentLikelihoodToWin",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "predictedWinner",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "shortScore",
        type = GraphQLString.type
      ).build()
  )
}
