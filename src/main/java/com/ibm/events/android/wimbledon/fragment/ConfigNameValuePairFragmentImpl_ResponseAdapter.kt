/*
 * Reads and writes the ConfigNameValuePair fragment as JSON fields. fromJson collects keys in any
 * order into nullable locals, then requires __typename and name before building the data class.
 * toJson writes the four keys in RESPONSE_NAMES order without opening or closing the object, which
 * the obj() wrapper in ConfigNameValuePairFragmentImpl handles.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import unnamed.GeneralHelpers

object ConfigNameValuePairFragmentImpl_ResponseAdapter {
  object ConfigNameValuePairFragment : Adapter<com.ibm.events.android.wimbledon.fragment.ConfigNameValuePairFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.ConfigNameValuePairFragment {
      var typename: String? = null
      var name: String? = null
      var description: String? = null
      var value: String? = null

      while (true) {
        // The index from selectName is a position in RESPONSE_NAMES; for example, "description"
        // gives 2. Anything outside 0..3 stops reading, and a repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // name uses the non-null StringAdapter like __typename, whereas description and value
          // accept JSON null.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> value =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.ibm.events.android.wimbledon.fragment.ConfigNameValuePairFragment(
          __typename = typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
          name = name ?: throw GeneralHelpers.missingField(reader, "name"),
          description = description,
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.ConfigNameValuePairFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.description)

      // A null value is still written under its key, so the output always has four names.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
        "description",
        "value"
    )
  }
}
