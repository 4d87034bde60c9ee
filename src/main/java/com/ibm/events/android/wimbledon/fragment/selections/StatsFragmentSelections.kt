/*
 * Selects a stats block's title and its list of player stats. Each stat's own fields come from
 * PlayerStatFragmentSelections, nested through the private __stat list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerStat

@StabilityInferred(parameters = 0)
object StatsFragmentSelections {
  /**
   * Wraps the PlayerStat fragment: __typename, then a fragment applied only when the typename is
   * PlayerStat, its sole possible type.
   */
  private val __stat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerStat",
        possibleTypes = listOf("PlayerStat")
      ).selections(PlayerStatFragmentSelections.__root).build()
  )

  /**
   * The title may be null, the stats list may be null, and so may each entry of it.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "stats",
        type = PlayerStat.type.list()
      ).selections(__stat).build()
  )
}
