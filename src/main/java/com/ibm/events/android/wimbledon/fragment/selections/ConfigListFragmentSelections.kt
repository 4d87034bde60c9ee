/*
 * Lays out the selection tree for a configuration-list fragment as nested Apollo compiled
 * selections. __root picks four fields. properties and groupedProperties point at private
 * selection lists for their item types, and groupedProperties in turn nests __value for its values
 * list. queries spreads QueryConfigurationFragmentSelections.__root under a QueryConfiguration
 * condition. Each private list is declared above the list that uses it, because object properties
 * are initialized top to bottom.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.QueryConfiguration

@StabilityInferred(parameters = 0)
object ConfigListFragmentSelections {
  /**
   * Fields of each Property item: name is non-null, while value and description may be null.
   */
  private val __property: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Fields of each Value inside a grouped property; it differs from __property only in lacking
   * description.
   */
  private val __value: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
      ).build()
  )

  /**
   * values is typed [Value] by building an ObjectType named Value on the spot, so no separate type
   * class is referenced for it.
   */
  private val __groupedProperty: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "values",
        type = ObjectType.Builder(name = "Value").build().list()
      ).selections(__value).build(),
      CompiledField.Builder(
        name = "description",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Entries of queries carry __typename so the QueryConfiguration type condition can be matched
   * before the fragment's own fields apply.
   */
  private val __query: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "QueryConfiguration",
        possibleTypes = listOf("QueryConfiguration")
      ).selections(QueryConfigurationFragmentSelections.__root).build()
  )

  /**
   * All three list fields are nullable lists with nullable entries, since list() is applied
   * without notNull() on either side.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "properties",
        type = ObjectType.Builder(name = "Property").build().list()
      ).selections(__property).build(),
      CompiledField.Builder(
        name = "groupedProperties",
        type = ObjectType.Builder(name = "GroupedProperty").build().list()
      ).selections(__groupedProperty).build(),
      CompiledField.Builder(
        name = "queries",
        type = QueryConfiguration.type.list()
      ).selections(__query).build()
  )
}
