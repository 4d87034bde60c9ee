/*
 * Selects the fields of one event a player entered; PlayerEventFragmentSelections embeds it for
 * each element of its eventsEntered list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object PlayerEventEntryFragmentSelections {
  /**
   * eventId and eventName are non-null, so a null in either is treated as an error when the
   * response is read; seed is a nullable Int, so an entry without a seed comes back as null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "eventId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "eventName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "seed",
        type = GraphQLInt.type
      ).build()
  )
}
