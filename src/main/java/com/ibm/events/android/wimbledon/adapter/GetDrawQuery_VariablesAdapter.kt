/*
 * Writes the two GetDrawQuery variables, year and eventCode, into the request JSON. Both are
 * required, so each key is always written with the non-null Int and String adapters, and no
 * Optional check is made.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetDrawQuery

object GetDrawQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetDrawQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("eventCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventCode)
    }
}
