/*
 * Writes the query's one variable into the GraphQL variables JSON: the name "playerId", then the
 * query's playerId as a string through Apollo's StringAdapter. withDefaultValues is not read.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetPlayerDetailMatchesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPlayerDetailMatchesQuery_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: GetPlayerDetailMatchesQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
