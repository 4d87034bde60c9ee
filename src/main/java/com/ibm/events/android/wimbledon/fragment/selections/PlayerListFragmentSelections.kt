/*
 * Wraps a list of players: __root selects a players field whose elements are read with the full
 * PlayerFragmentSelections set, so any change there changes what each listed player carries.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Player

@StabilityInferred(parameters = 0)
object PlayerListFragmentSelections {
  /**
   * Element selections for players: __typename plus a fragment applied only when the element's
   * type is Player.
   */
  private val __player: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Player",
        possibleTypes = listOf("Player")
      ).selections(PlayerFragmentSelections.__root).build()
  )

  /**
   * players is nullable, and so is each of its entries.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "players",
        type = Player.type.list()
      ).selections(__player).build()
  )
}
