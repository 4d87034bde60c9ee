/*
 * Selects one court's schedule in a session: court identity, the session it belongs to, its start
 * time, its year and the matches played on it. Each match is read through the shared
 * MatchFragmentSelections.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.AWSTimestamp
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object ScheduleCourtFragmentSelections {
  /**
   * Element selections for matches, applied only under the Match type; declared before __root
   * because __root passes it to selections() during initialisation.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Match",
        possibleTypes = listOf("Match")
      ).selections(MatchFragmentSelections.__root).build()
  )

  /**
   * year is the only non-null data field, so every court schedule must carry one. startEpoch uses
   * the custom AWSTimestamp scalar rather than an Int or String, and session is a nullable Int
   * with its label held separately in sessionName.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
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
        name = "matches",
        type = Match.type.list()
      ).selections(__match).build(),
      CompiledField.Builder(
        name = "session",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "sessionName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "startEpoch",
        type = AWSTimestamp.type
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLInt.type.notNull()
      ).build()
  )
}
