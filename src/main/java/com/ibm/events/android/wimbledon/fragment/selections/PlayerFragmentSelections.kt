/*
 * Lists every field the main player fragment requests, from identity and biography strings to
 * rankings and prize money, plus a nested matches list built from the shared match selections.
 * Only __typename and id are non-null, so id is the one data field callers can rely on being
 * present. The private __match list must be declared before __root, because Kotlin initialises
 * object properties in order and __root hands __match to selections().
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object PlayerFragmentSelections {
  /**
   * Selections for each element of matches: __typename lets the type condition be tested. The
   * Match fragment then contributes MatchFragmentSelections.__root, the same set used by the
   * detail, profile and schedule fragments.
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
   * Types do not always follow the names: seed is a nullable Boolean while seedValue holds the
   * value as a String, and the ranks, height, weight and turnedPro are Strings, not numbers.
   * eventsEntered is a list of scalar Strings with no sub-selections, unlike the object list in
   * PlayerEventFragmentSelections. matches is a nullable list of nullable Match objects, so a
   * result such as [null, match] is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "tvName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "country",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "gender",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bioType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "seed",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "seedValue",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bioImage",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "birthDate",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "birthPlace",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "residence",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "height",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "weight",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "plays",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "turnedPro",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "countryLong",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "singlesRank",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "doublesRank",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "careerPrizeMoney",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "eventsEntered",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "matches",
        type = Match.type.list()
      ).selections(__match).build()
  )
}
