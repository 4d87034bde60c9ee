/*
 * Describes, as Apollo compiled selections, the fields a completed-match fragment picks. The root
 * list asks for __typename, title, year and a matches list, and each match entry is filled by
 * spreading MatchFragmentSelections.__root under a Match type condition. The private __match list
 * is declared first because __root reads it while it is being built.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object CompletedMatchFragmentSelections {
  /**
   * Selection for each entry of matches; __typename sits beside the spread so the Match condition
   * can be checked against the returned type.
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
   * matches is typed [Match], so both the list and its entries may be null, while title (String!)
   * and year (Int!) are required.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matches",
        type = Match.type.list()
      ).selections(__match).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "year",
        type = GraphQLInt.type.notNull()
      ).build()
  )
}
