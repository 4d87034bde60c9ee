/*
 * Writes the page query's variables into the request JSON, and includes "type" only when the
 * caller supplied it.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ibm.events.android.wimbledon.GetPageQuery
import com.ibm.events.android.wimbledon.type.adapter.ContentType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPageQuery_VariablesAdapter {

  fun serializeVariables(
      writer: JsonWriter,
      value: GetPageQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // contentId is always written as a non-null string.
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

    // Optional.Absent omits the key entirely, so the server sees no "type" variable at all.
    // Optional.Present(null) still writes the key, with a JSON null, through nullable().
    if (value.type is Optional.Present) {
      writer.name("type")
      ContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
