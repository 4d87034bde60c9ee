/*
 * Selects one entry in a player's match status: scheduling and court details, round names, status,
 * a score summary and two team lists. Each team list has its own private selection set, and both
 * point at MatchTeamFragmentSelections. Both are declared before __root, so object initialisation,
 * which runs in declaration order, has them ready when __root is built.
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
import com.ibm.events.android.wimbledon.type.MatchTeam

@StabilityInferred(parameters = 0)
object PlayerStatusMatchFragmentSelections {
  /**
   * Selections for each team1 element: __typename, then the MatchTeam fragment, applied only when
   * the element's type is MatchTeam.
   */
  private val __team1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchTeam",
        possibleTypes = listOf("MatchTeam")
      ).selections(MatchTeamFragmentSelections.__root).build()
  )

  /**
   * Identical in content to __team1 but kept as a separate list, so changing one does not change
   * the other. Edits to team fields therefore belong in MatchTeamFragmentSelections, which both
   * lists share.
   */
  private val __team2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchTeam",
        possibleTypes = listOf("MatchTeam")
      ).selections(MatchTeamFragmentSelections.__root).build()
  )

  /**
   * Only __typename is non-null, so a status entry can arrive with any data field null. order is a
   * nullable Int, and every other scalar is a nullable String, including notBefore, which is text
   * rather than a timestamp. team1 and team2 are nullable lists of nullable MatchTeam objects, so
   * a team list such as [null] is valid.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "order",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "matchId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "shortEventName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventCode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courtName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "shortCourtName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "courtId",
        type = GraphQLString.type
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
        name = "status",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "statusCode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "conjunction",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "notBefore",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "comment",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "team1",
        type = MatchTeam.type.list()
      ).selections(__team1).build(),
      CompiledField.Builder(
        name = "team2",
        type = MatchTeam.type.list()
      ).selections(__team2).build(),
      CompiledField.Builder(
        name = "shortScore",
        type = GraphQLString.type
      ).build()
  )
}
