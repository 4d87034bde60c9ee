/*
 * Describes the selection for a player biography: a required id, first name and last name,
 * nullable sex and plays Strings, and eight object fields. Each object field's type is built
 * inline with ObjectType.Builder from a name. Its private selection list holds only __typename, so
 * no further fields of those objects are selected. singlesHistory and doublesHistory are nullable
 * lists, and the other six object fields are single nullable objects.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object PlayerBioDetailsFragmentSelections {
  /**
   * Selects only __typename for nation; the same single-field pattern repeats for each of the
   * eight private lists below.
   */
  private val __nation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __birth: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __height: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __rank: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __results: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __event: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * singlesHistory is a list, so this selection applies to each entry rather than to one object.
   */
  private val __singlesHistory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __doublesHistory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The private lists are declared above __root because each is read while __root is built. To
   * select more of nation, for example, add a CompiledField to __nation, and it then appears under
   * the nation entry here. ObjectType.Builder(name = ...) names each type directly rather than
   * through a type class.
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
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "nation",
        type = ObjectType.Builder(name = "Nation").build()
      ).selections(__nation).build(),
      CompiledField.Builder(
        name = "birth",
        type = ObjectType.Builder(name = "Birth").build()
      ).selections(__birth).build(),
      CompiledField.Builder(
        name = "sex",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "height",
        type = ObjectType.Builder(name = "Height").build()
      ).selections(__height).build(),
      CompiledField.Builder(
        name = "plays",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "rank",
        type = ObjectType.Builder(name = "Rank").build()
      ).selections(__rank).build(),
      CompiledField.Builder(
        name = "results",
        type = ObjectType.Builder(name = "Results").build()
      ).selections(__results).build(),
      CompiledField.Builder(
        name = "event",
        type = ObjectType.Builder(name = "Event").build()
      ).selections(__event).build(),
      CompiledField.Builder(
        name = "singlesHistory",
        type = ObjectType.Builder(name = "SinglesHistory").build().list()
      ).selections(__singlesHistory).build(),
      CompiledField.Builder(
        name = "doublesHistory",
        type = ObjectType.Builder(name = "DoublesHistory").build().list()
      ).selections(__doublesHistory).build()
  )
}
