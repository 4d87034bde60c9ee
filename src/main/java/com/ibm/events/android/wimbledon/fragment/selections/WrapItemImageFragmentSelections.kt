/*
 * Lists the URLs of one wrap-item image at four sizes, small through xlarge, each an optional
 * string.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object WrapItemImageFragmentSelections {
  /**
   * Only __typename is required. Any size may be missing, so a reader that picks one size must
   * allow for it being null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "small",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "medium",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "large",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "xlarge",
        type = GraphQLString.type
      ).build()
  )
}
