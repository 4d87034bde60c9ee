/*
 * Builds the widest player selection tree: identity fields plus four nested objects, each read
 * through another fragment's selections (bio details, stats, matches and match status). Each
 * nested part lives in its own private list holding __typename and one type-conditioned fragment.
 * All four lists are declared above __root, because object properties initialise in order and
 * __root passes them to selections().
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
import com.ibm.events.android.wimbledon.type.PlayerBioDetails
import com.ibm.events.android.wimbledon.type.PlayerMatchStatus
import com.ibm.events.android.wimbledon.type.PlayerStats

@StabilityInferred(parameters = 0)
object PlayerProfileFragmentSelections {
  /**
   * bioData is a single object, so this set applies to it once rather than to each element of a
   * list.
   */
  private val __bioData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerBioDetails",
        possibleTypes = listOf("PlayerBioDetails")
      ).selections(PlayerBioDetailsFragmentSelections.__root).build()
  )

  /**
   * Used for each playerStats element; the fragment pulls StatsFragmentSelections, not
   * PlayerStatFragmentSelections, under the PlayerStats type condition.
   */
  private val __playerStat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerStats",
        possibleTypes = listOf("PlayerStats")
      ).selections(StatsFragmentSelections.__root).build()
  )

  /**
   * Same shape as the match selections in the player, detail and schedule fragments.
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
   * status resolves to PlayerMatchStatus, whose fields come from
   * PlayerMatchStatusFragmentSelections, so this nests a further matches list one level down.
   */
  private val __status: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerMatchStatus",
        possibleTypes = listOf("PlayerMatchStatus")
      ).selections(PlayerMatchStatusFragmentSelections.__root).build()
  )

  /**
   * bioData and status are nullable single objects, while playerStats and matches are nullable
   * lists of nullable entries. id and the names are nullable too, so only __typename is
   * guaranteed.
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
        name = "firstName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "bioData",
        type = PlayerBioDetails.type
      ).selections(__bioData).build(),
      CompiledField.Builder(
        name = "playerStats",
        type = PlayerStats.type.list()
      ).selections(__playerStat).build(),
      CompiledField.Builder(
        name = "matches",
        type = Match.type.list()
      ).selections(__match).build(),
      CompiledField.Builder(
        name = "status",
        type = PlayerMatchStatus.type
      ).selections(__status).build()
  )
}
