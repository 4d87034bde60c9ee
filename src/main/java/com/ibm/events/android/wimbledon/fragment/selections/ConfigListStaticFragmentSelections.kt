/*
 * Lists the flat fields of a static configuration fragment: besides the non-null __typename, there
 * are eight String fields such as data, menu and scoring, all nullable and none with
 * sub-selections.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object ConfigListStaticFragmentSelections {
  /**
   * Every field here is a scalar, so none calls selections(). A null in any of the eight fits the
   * declared types, while a missing __typename does not.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "data",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "menu",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "scoring",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mywimbledon",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mapItems",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "roles",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "postcodes",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "messaging",
        type = GraphQLString.type
      ).build()
  )
}
