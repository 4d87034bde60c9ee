/*
 * Converts the match query response between JSON and GetMatchQuery's Data and Slamtracker types.
 * Data reads an optional "slamtracker" object and delegates it to Slamtracker. Slamtracker
 * collects a required "__typename" and an optional "match" string directly, with no fragment
 * involved. Because nothing has to be rewound, the nested object is read through an unbuffered
 * obj() adapter. toJson writes both fields back under the same names.
 */
package com.ibm.events.android.wimbledon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.GetMatchQuery
import unnamed.GeneralHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetMatchQuery_ResponseAdapter {

  // Adapter for Data
  object Data : Adapter<GetMatchQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchQuery.Data {
      var slamtracker: GetMatchQuery.Slamtracker? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null slamtracker, and a missing key also leaves it null.
          0 -> slamtracker = Slamtracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchQuery.Data(
        slamtracker = slamtracker
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchQuery.Data) {
      writer.name("slamtracker")
      Slamtracker.obj().nullable().toJson(writer, customScalarAdapters, value.slamtracker)
    }

    val RESPONSE_NAMES: List<String> = listOf("slamtracker")
  }

  // Adapter for Slamtracker
  object Slamtracker : Adapter<GetMatchQuery.Slamtracker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchQuery.Slamtracker {
      var __typename: String? = null
      var match: String? = null
      while (true) {
        // Indexes 0 and 1 follow the order of RESPONSE_NAMES, so reordering that list would swap
        // which variable each field is stored in.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> match = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only "__typename" is required, so a slamtracker object without it fails here, while a
      // missing or null "match" just gives match = null.
      return GetMatchQuery.Slamtracker(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        match = match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchQuery.Slamtracker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("match")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.match)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "match")
  }
}
