/*
 * Lists the fields Apollo selects for a completed match day. Every field is non-null except
 * message and messageShort. The events list itself is required, but its String items are not
 * marked notNull, so any item may be null. order, tournDay and year are Ints, and quals is a
 * Boolean.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object CompletedMatchDayFragmentSelections {
  /**
   * list() is applied before notNull, so the list as a whole is required while its items may be
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayDay",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "events",
        type = GraphQLString.type.list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "messageShort",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "order",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "quals",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tournDay",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLInt.type.notNull()
      ).build()
  )
}
