/*
 * Reads and writes the JSON of a no-data message, holding __typename, day and value, as a
 * NoDataMessageFragment. fromJson collects the three strings by their index in RESPONSE_NAMES and
 * rejects the object if any of them is absent. toJson writes them back in the same order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object NoDataMessageFragmentImpl_ResponseAdapter {
  object NoDataMessageFragment : Adapter<com.ibm.events.android.wimbledon.fragment.NoDataMessageFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "day",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.NoDataMessageFragment {
      var __typename: String? = null
      var day: String? = null
      var `value`: String? = null

      // A result outside 0..2 ends the loop, and a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> day = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required and are checked in this order, so an object holding only day
      // reports __typename as missing first.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      if (day == null) {
        throw GeneralHelpers.missingField(reader, "day")
      }
      if (`value` == null) {
        throw GeneralHelpers.missingField(reader, "value")
      }

      return com.ibm.events.android.wimbledon.fragment.NoDataMessageFragment(
        __typename = __typename,
        day = day,
        `value` = `value`
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.NoDataMessageFragment
    ) {
      // Only name/value pairs are written; the enclosing object must already be open, as obj()
      // arranges in NoDataMessageFragmentImpl.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("day")
      StringAdapter.toJson(writer, customScalarAdapters, value.day)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
