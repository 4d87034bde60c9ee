/*
 * Selects one body block of a video item: its required contentId and its optional alt text,
 * caption, duration, HLS manifest, progressive URL and thumbnail. VideoFragmentSelections nests
 * this root under each entry of its body list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object VideoBodyFragmentSelections {
  /**
   * Only __typename and contentId are notNull. A block holding just these two still matches, so
   * readers must allow for any of the other six being null, duration included.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "altText",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "contentId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "hlsManifest",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "progressiveUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "thumbnail",
        type = GraphQLString.type
      ).build()
  )
}
