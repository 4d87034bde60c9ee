/*
 * Writes the query's arguments as a JSON variables object and emits each argument only when it was
 * supplied.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ibm.events.android.wimbledon.GetSecureContentListQuery
import com.ibm.events.android.wimbledon.type.adapter.ContentType_ResponseAdapter

object GetSecureContentListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetSecureContentListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Optional.Absent arguments are left out entirely, while Present(null) is written as an
    // explicit JSON null; the same rule holds for types, category, tags and count below.
    if (value.section is Optional.Present) {
      writer.name("section")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.section)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      // Read the adapter chain inside out: each element may be null, the list itself may be null,
      // and present() unwraps the Optional. So Present(null) writes null, and a present list with
      // a null entry writes an array holding null.
      ContentType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.types)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.count)
    }
  }
}
