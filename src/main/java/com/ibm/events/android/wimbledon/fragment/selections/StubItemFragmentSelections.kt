/*
 * Selects one stub item: its id and stubbed flag, an optional title and stub message, and a list
 * of no-data messages. The fields of each message come from NoDataMessageFragmentSelections
 * through the private __noDataMessage list. StubsConfigFragmentSelections nests this root under
 * each of its stubs.
 */
package com.ibm.events.android.wimbledon.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.type.GraphQLBoolean
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.NoDataMessage

@StabilityInferred(parameters = 0)
object StubItemFragmentSelections {
  /**
   * Inner selection for each noDataMessages entry: the typename, then a fragment that applies only
   * to the NoDataMessage type.
   */
  private val __noDataMessage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NoDataMessage",
        possibleTypes = listOf("NoDataMessage")
      ).selections(NoDataMessageFragmentSelections.__root).build()
  )

  /**
   * id and stubbed are required. title, stubMessage and the noDataMessages list may be null, and
   * so may each entry of that list.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "stubbed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "stubMessage",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "noDataMessages",
        type = NoDataMessage.type.list()
      ).selections(__noDataMessage).build()
  )
}
