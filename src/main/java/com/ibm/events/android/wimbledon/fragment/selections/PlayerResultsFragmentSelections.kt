/*
 * Wraps a player's career results: __root has a single career object, read through
 * PlayerCareerResultsFragmentSelections.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerCareerResults

@StabilityInferred(parameters = 0)
object PlayerResultsFragmentSelections {
  /**
   * career is one object, not a list, so these selections apply once; __typename is selected to
   * check the PlayerCareerResults type condition. This list is declared before __root so it is
   * initialised when __root uses it.
   */
  private val __career: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PlayerCareerResults",
        possibleTypes = listOf("PlayerCareerResults")
      ).selections(PlayerCareerResultsFragmentSelections.__root).build()
  )

  /**
   * career is nullable, so missing career data gives null here instead of an object full of nulls.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "career",
        type = PlayerCareerResults.type
      ).selections(__career).build()
  )
}
