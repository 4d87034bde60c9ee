/*
 * Describes, as an Apollo compiled selection tree, a query for getiOSConfig that takes no
 * arguments and reads the returned object through the shared ConfigList fragment. The private
 * selections are placed above __root so they are initialized when __root nests them.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigList
import com.ibm.events.android.wimbledon.type.GraphQLString

public object GetiOSConfigQuerySelections {
  private val __getiOSConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConfigList",
      possibleTypes = listOf("ConfigList")
    ).selections(
      selections = ConfigListFragmentSelections.__root
    ).build()
  )

  /**
   * ConfigList.type carries no notNull(), so the field may come back null. It has no arguments, so
   * the query needs no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getiOSConfig",
      type = ConfigList.type
    ).selections(__getiOSConfig).build()
  )
}
