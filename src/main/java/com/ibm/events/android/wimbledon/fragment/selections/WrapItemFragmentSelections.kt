/*
 * Selects a wrap item: optional title, type and cmsId strings and an optional list of images. The
 * four size URLs of each image come from WrapItemImageFragmentSelections through the private
 * __image list.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.WrapItemImage

@StabilityInferred(parameters = 0)
object WrapItemFragmentSelections {
  /**
   * Selection for each image: __typename, then the WrapItemImage fragment, applied when the
   * typename matches.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WrapItemImage",
        possibleTypes = listOf("WrapItemImage")
      ).selections(WrapItemImageFragmentSelections.__root).build()
  )

  /**
   * Apart from __typename, every field here may be null, including the images list and each of its
   * entries.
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
        name = "type",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "cmsId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "images",
        type = WrapItemImage.type.list()
      ).selections(__image).build()
  )
}
