/*
 * Describes, as Apollo compiled selections, which fields a player's birth data carries: a non-null
 * __typename plus date and place, both nullable Strings, so either may come back null and callers
 * must handle that.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object PlayerBirthFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "date",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "place",
        type = GraphQLString.type
      ).build()
  )
}
