/*
 * Writes the static config query's variables, platform and year, as JSON fields.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetConfigStaticQuery

object GetConfigStaticQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: GetConfigStaticQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
    // Unlike the live query, year here is a plain Int and is always written, with no Optional
    // check.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
