/*
 * Selects the image fields used wherever an Image fragment is spread, such as in
 * GalleryFragmentSelections and PageFragmentSelections. These are text metadata, original
 * dimensions and a set of URL variants. Apart from __typename, all thirteen fields are nullable
 * scalars, so none has sub-selections.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object ImageFragmentSelections {
  /**
   * URL names fall into two families, 16x9 and 4x3, each with small, medium and large, plus
   * urlOriginal and mobileMaxVariantUrl. originalWidth and originalHeight are the only Int fields.
   * No URL is required, so code picking one size must handle null for it.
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
        name = "credit",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mobileMaxVariantUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "originalWidth",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "originalHeight",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "url16x9small",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url16x9medium",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url16x9large",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url4x3small",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url4x3medium",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url4x3large",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "urlOriginal",
        type = GraphQLString.type
      ).build()
  )
}
