/*
 * Writes the GetContentListQuery variables into a JSON object for the request. Every variable is
 * an Optional: a key is written only when its value is Optional.Present. Absent values are left
 * out of the request entirely, while Present(null) is sent as an explicit JSON null.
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
import com.ibm.events.android.wimbledon.GetContentListQuery
import com.ibm.events.android.wimbledon.type.adapter.ContentType_ResponseAdapter

object GetContentListQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetContentListQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // types is a nullable list of nullable ContentType values; for example, Present(null)
        // writes "types": null, and Absent writes nothing.
        if (value.types is Optional.Present) {
            writer.name("types")
            ContentType_ResponseAdapter.nullable().list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.types
            )
        }
        // The string variables below follow the same rule, each written with
        // NullableStringAdapter, so a present null becomes JSON null.
        if (value.categories is Optional.Present<String?>) {
            writer.name("categories")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.categories
            )
        }
        if (value.tags is Optional.Present<String?>) {
            writer.name("tags")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.tags
            )
        }
        // count uses the integer counterpart, so Present(10) writes "count": 10.
        if (value.count is Optional.Present<Int?>) {
            writer.name("count")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.count
            )
        }
        // startDate and endDate are sent as plain strings; no date parsing or checking is done
        // here.
        if (value.startDate is Optional.Present<String?>) {
            writer.name("startDate")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.startDate
            )
        }
        if (value.endDate is Optional.Present<String?>) {
            writer.name("endDate")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.endDate
            )
        }
    }
}
