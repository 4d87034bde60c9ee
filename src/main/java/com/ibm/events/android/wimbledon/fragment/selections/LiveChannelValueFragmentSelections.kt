/*
 * Describes, as Apollo compiled selections, the shape of a live-channel fragment: a flat set of
 * scalar fields plus two nested objects whose own shapes come from ImageFragmentSelections and
 * WrapItemFragmentSelections. The private lists are built first and then plugged into `__root`,
 * which is the only public entry point. Other selection objects reach it through
 * `LiveChannelValueFragmentSelections.__root` when they embed this fragment.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.AWSJSON
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Image
import com.ibm.events.android.wimbledon.type.WrapItem

@StabilityInferred(parameters = 0)
object LiveChannelValueFragmentSelections {
  /**
   * Selection set for each element of `images`: the non-null `__typename` is always read, and the
   * Image fragment's fields apply only when that typename is "Image", as listed in
   * `possibleTypes`.
   */
  private val __images: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(
        selections = ImageFragmentSelections.__root
      ).build()
  )

  /**
   * Same pattern as `__images`, but for the single `wrapItem` object, delegating its fields to
   * WrapItemFragmentSelections.
   */
  private val __wrapItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "WrapItem",
        possibleTypes = listOf("WrapItem")
      ).selections(
        selections = WrapItemFragmentSelections.__root
      ).build()
  )

  /**
   * Kotlin runs property initializers in declaration order, so `__images` and `__wrapItem` must
   * stay above this list. If they were moved below, they would still be null when this list is
   * built. `notNull()` marks GraphQL non-null types: title, url and the three Boolean flags are
   * required, while geo and caption are not. `images` and `podcasts` are nullable lists of
   * nullable items, for example `[Image]`.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channelType",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "startTime",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "endTime",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "live",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "show",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "exclusive",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "geo",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "images",
        type = Image.type.list()
      ).selections(
        selections = __images
      ).build(),
      CompiledField.Builder(
        name = "wrapItem",
        type = WrapItem.type
      ).selections(
        selections = __wrapItem
      ).build(),
      CompiledField.Builder(
        name = "podcasts",
        type = AWSJSON.type.list()
      ).build()
  )
}
