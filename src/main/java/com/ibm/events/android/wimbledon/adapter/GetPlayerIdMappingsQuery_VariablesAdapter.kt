/*
 * Writes the query's one variable into the GraphQL variables JSON: the name "year", then the
 * query's year as a number through Apollo's IntAdapter. withDefaultValues is not read.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetPlayerIdMappingsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPlayerIdMappingsQuery_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: GetPlayerIdMappingsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
