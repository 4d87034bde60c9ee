/*
 * Writes the query's one variable into the GraphQL variables JSON: the name "contentId", then the
 * query's contentId through Apollo's StringAdapter. withDefaultValues is not read.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetVideoQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetVideoQuery_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: GetVideoQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
