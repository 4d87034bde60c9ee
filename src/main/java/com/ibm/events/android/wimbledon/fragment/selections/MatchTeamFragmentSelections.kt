/*
 * Selects the flat fields of one match team. These are paired A/B fields for id, names and nation,
 * plus team-level seed, challenge counts, sets won and a won flag. Every field except __typename
 * is a nullable scalar, so no nested selections are needed.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object MatchTeamFragmentSelections {
  /**
   * The A and B fields come in matching pairs (displayName, firstName, id, lastName, nation), and
   * the types allow either side of each pair to be null independently. challengesAvailable,
   * challengesUsed, seed and totalSetsWon are Int, won is Boolean, and entryStatus is a single
   * String with no A/B split.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "challengesAvailable",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "challengesUsed",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "displayNameA",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "displayNameB",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "entryStatus",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "firstNameA",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "firstNameB",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "idA",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "idB",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "lastNameA",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "lastNameB",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "nationA",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "nationB",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "seed",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "totalSetsWon",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "won",
        type = GraphQLBoolean.type
      ).build()
  )
}
