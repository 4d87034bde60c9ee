/*
 * Writes the two query variables, year then tournDay, as JSON integers under their own names,
 * taking both straight from the GetCompletedAndDaysQuery instance so every request carries both
 * keys.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetCompletedAndDaysQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCompletedAndDaysQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetCompletedAndDaysQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("tournDay")
    IntAdapter.toJson(writer, customScalarAdapters, value.tournDay)
  }
}
