/*
 * Writes the live config query's variables as JSON: platform always, and year only when it was
 * supplied.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ibm.events.android.wimbledon.GetConfigLiveQuery

object GetConfigLiveQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: GetConfigLiveQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    // Optional.Absent leaves the year key out entirely. Optional.Present(null) still writes year,
    // as a JSON null, through NullableIntAdapter.
    if (value.year is Optional.Present) {
          writer.name("year")
          NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)
        }
  }
}
