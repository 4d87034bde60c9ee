/*
 * Selects the stubs config: a required list of stub items. Each item is filled in from
 * StubItemFragmentSelections through the private __stub list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.StubItem

@StabilityInferred(parameters = 0)
object StubsConfigFragmentSelections {
  /**
   * Selection for each stub: __typename, then the StubItem fragment, applied when the typename is
   * StubItem.
   */
  private val __stub: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "StubItem",
        possibleTypes = listOf("StubItem")
      ).selections(StubItemFragmentSelections.__root).build()
  )

  /**
   * stubs is list().notNull(): the list itself must be present, but its entries may still be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "stubs",
        type = StubItem.type.list().notNull()
      ).selections(__stub).build()
  )
}
