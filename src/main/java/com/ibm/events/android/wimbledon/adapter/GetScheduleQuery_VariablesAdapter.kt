/*
 * Writes the schedule query's variables into JSON: year and tournDay on every call, and statusCode
 * only when the caller set it.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ibm.events.android.wimbledon.GetScheduleQuery

object GetScheduleQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetScheduleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("tournDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.tournDay)
    // An absent statusCode writes no key at all. Present(null) writes the key with a JSON null.
    if (value.statusCode is Optional.Present) {
      writer.name("statusCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
