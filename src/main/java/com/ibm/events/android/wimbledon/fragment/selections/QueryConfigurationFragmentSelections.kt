/*
 * Selects a query configuration record: a name plus cache, refresh, subscription and load-timeout
 * settings.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLInt
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object QueryConfigurationFragmentSelections {
  /**
   * cache, refreshSeconds and loadTimeout are nullable Ints, and subscribe is a nullable Boolean,
   * so code that reads them needs its own default for null. refreshSeconds names its unit, while
   * cache and loadTimeout carry no unit in the shown code.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "cache",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "refreshSeconds",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "subscribe",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "loadTimeout",
        type = GraphQLInt.type
      ).build()
  )
}
