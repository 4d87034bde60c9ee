/*
 * Writes the two variables of the player profile query, getPlayerProfileId as a string and year as
 * an integer, as name/value pairs in that fixed order.
 */
package com.ibm.events.android.wimbledon.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetPlayerProfileQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 1)
object GetPlayerProfileQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetPlayerProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // No object is opened or closed here, so the writer must already be inside one when this is
    // called.
    writer.name("getPlayerProfileId")
    StringAdapter.toJson(writer, customScalarAdapters, value.getPlayerProfileId)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
