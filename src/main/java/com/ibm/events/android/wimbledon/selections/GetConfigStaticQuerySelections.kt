/*
 * Lists, as Apollo compiled selections, a static config query with one nullable configStatic
 * field. The field takes platform and year arguments and selects its __typename plus the
 * ConfigListStatic fragment's fields.
 */
package com.ibm.events.android.wimbledon.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListStaticFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigListStatic
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

object GetConfigStaticQuerySelections {

  /**
   * The fragment is applied only when the object's type is ConfigListStatic.
   */
  private val __configStatic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConfigListStatic",
      possibleTypes = listOf("ConfigListStatic")
    )
    .selections(ConfigListStaticFragmentSelections.__root)
    .build()
  )

  /**
   * Both arguments are built through GeneralHelpers.buildVariableArgument from the variable name
   * and the argument builder. A null configStatic result is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configStatic",
      type = ConfigListStatic.type
    )
    .arguments(listOf(
      GeneralHelpers.buildVariableArgument(
        "platform",
        CompiledArgument.Builder(Query.__configStatic_platform)
        ),
      GeneralHelpers.buildVariableArgument(
        "year",
        CompiledArgument.Builder(Query.__configStatic_year)
        )
    ))
    .selections(__configStatic)
    .build()
  )
}
