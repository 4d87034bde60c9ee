/*
 * Defines the selections for a player detail object: scalar identity and name fields, plus a
 * matchList whose entries reuse the shared match fragment selections. __root is the public entry
 * point and the private __matchList supplies the nested part. __matchList must be initialised
 * before __root reads it, which the declaration order here ensures.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object PlayerDetailFragmentSelections {
  /**
   * Per-element selections for matchList: __typename is asked for so Apollo can check each element
   * against the Match type condition before applying MatchFragmentSelections.__root.
   */
  private val __matchList: List<CompiledSelection> = listOf(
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
   * id is nullable here, while PlayerFragmentSelections makes it non-null. matchList is a nullable
   * list of nullable Match entries, so both null and [null, match] are legal results.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "first_name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "last_name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "matchList",
        type = Match.type.list()
      ).selections(__matchList).build()
  )
}
