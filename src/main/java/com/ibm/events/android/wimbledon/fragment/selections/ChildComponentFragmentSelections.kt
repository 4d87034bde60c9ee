/*
 * Lists the fields Apollo selects for a child component: __typename and type, both non-null
 * Strings, and the nullable style, text, icon, url and link. It also selects an image, whose
 * fields come from the private __image list. That list adds the image's __typename and takes the
 * image fragment's own selections whenever the object is of type Image, so the image fields are
 * defined once in ImageFragmentSelections.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Image

@StabilityInferred(parameters = 0)
object ChildComponentFragmentSelections {
  /**
   * The nested selection for the image field: its __typename, and ImageFragmentSelections.__root
   * applied only when the type is Image.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(ImageFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "style",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "icon",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "image",
        type = Image.type
      ).selections(__image).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = GraphQLString.type
      ).build()
  )
}
