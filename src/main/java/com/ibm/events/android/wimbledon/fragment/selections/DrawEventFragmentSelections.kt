/*
 * Selects the scalar fields of a draw event, with no nested objects. id, order and title are
 * required (String!, Int!, String!), while feedUrl, url and webviewUrl may be null.
 * DrawEventListFragmentSelections reuses this list for every entry of its draws field.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object DrawEventFragmentSelections {
  /**
   * An event whose order is null does not fit the Int! type declared here, whereas a null url or
   * webviewUrl is accepted.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "feedUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "order",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "webviewUrl",
        type = GraphQLString.type
      ).build()
  )
}
