/*
 * Writes the match query's two variables into the request JSON.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.GetMatchQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetMatchQuery_VariablesAdapter {

  /**
   * Both variables are always written as non-null strings, matchId first and then year, and these
   * keys are the GraphQL variable names the server receives.
   */
  fun serializeVariables(
      writer: JsonWriter,
      value: GetMatchQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)

    writer.name("year")
    StringAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
