/*
 * Writes the variables of the schedule-days-and-matches query as JSON fields: year and tournDay
 * every time, and statusCode only when the caller supplied it.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ibm.events.android.wimbledon.GetScheduleDaysAndMatchesQuery

object GetScheduleDaysAndMatchesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetScheduleDaysAndMatchesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("tournDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.tournDay)
    // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit JSON
    // null through NullableStringAdapter.
    if (value.statusCode is Optional.Present) {
      writer.name("statusCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
