/*
 * Selects a video content item and its nested parts. Scalars such as contentId, title, date and
 * the exclusive and searchable flags sit directly in __root. body, category and images each point
 * to a private list. That list wraps another object's root (VideoBody, ContentCategory or Image)
 * in a fragment with a type condition. Each wrapper repeats __typename so its fragment can be
 * matched against the concrete type of the nested object.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.ContentCategory
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Image
import com.ibm.events.android.wimbledon.type.VideoBody

@StabilityInferred(parameters = 0)
object VideoFragmentSelections {
  /**
   * Selection for each body entry: the typename plus the fields of VideoBodyFragmentSelections,
   * applied when the type is VideoBody.
   */
  private val __body: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "VideoBody",
        possibleTypes = listOf("VideoBody")
      ).selections(VideoBodyFragmentSelections.__root).build()
  )

  /**
   * Selection for the category, which is a single object, unlike body and images.
   */
  private val __category: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ContentCategory",
        possibleTypes = listOf("ContentCategory")
      ).selections(ContentCategoryFragmentSelections.__root).build()
  )

  /**
   * Each images entry gets the fields of ImageFragmentSelections once its typename is Image.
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

  /**
   * Nullability differs by field. images must be a present list, though its entries may be null.
   * body and tags may be absent. category may be null. contentId, date, exclusive, searchable and
   * title are required. tags holds plain strings, so it takes no nested selections.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "abstract",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "author",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "body",
        type = VideoBody.type.list()
      ).selections(__body).build(),
      CompiledField.Builder(
        name = "category",
        type = ContentCategory.type
      ).selections(__category).build(),
      CompiledField.Builder(
        name = "contentId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "date",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "exclusive",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "images",
        type = Image.type.list().notNull()
      ).selections(__image).build(),
      CompiledField.Builder(
        name = "length",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "searchable",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "tags",
        type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "variant",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "section",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "sharingUrl",
        type = GraphQLString.type
      ).build()
  )
}
