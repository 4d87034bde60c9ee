/*
 * Lists, as Apollo compiled selections, what a config query reads. It asks for one nullable
 * getAndroidConfig field and, inside it, the __typename plus the fields of the ConfigList
 * fragment.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigList
import com.ibm.events.android.wimbledon.type.GraphQLString

object GetAndroidConfigQuerySelections {

  /**
   * __typename is requested next to the fragment, whose type condition and sole possible type are
   * both ConfigList.
   */
  private val __getAndroidConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConfigList",
      possibleTypes = listOf("ConfigList")
    )
    .selections(ConfigListFragmentSelections.__root)
    .build()
  )

  /**
   * The query has no arguments, and a null result is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAndroidConfig",
      type = ConfigList.type
    )
    .selections(__getAndroidConfig)
    .build()
  )
}
