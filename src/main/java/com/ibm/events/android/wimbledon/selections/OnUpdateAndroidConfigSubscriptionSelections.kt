/*
 * Describes, as an Apollo compiled selection tree, a subscription field, onUpdateAndroidConfig,
 * whose pushed payloads are read through the shared ConfigList fragment, the same fields as the
 * getiOSConfig query. The private selections must stay above __root because object properties
 * initialize in order.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigList
import com.ibm.events.android.wimbledon.type.GraphQLString

public object OnUpdateAndroidConfigSubscriptionSelections {
  private val __onUpdateAndroidConfig: List<CompiledSelection> = listOf(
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
   * Takes no arguments, and each payload is a nullable ConfigList read through the selections
   * above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onUpdateAndroidConfig",
      type = ConfigList.type
    ).selections(__onUpdateAndroidConfig).build()
  )
}
