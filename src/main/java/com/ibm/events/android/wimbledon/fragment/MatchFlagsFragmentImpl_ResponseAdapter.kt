/*
 * Reads and writes a MatchFlagsFragment as a JSON object with __typename and upset fields.
 * fromJson collects the fields by name in any order and then builds the data class, while toJson
 * always writes both fields back in a fixed order.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object MatchFlagsFragmentImpl_ResponseAdapter {
  object MatchFlagsFragment : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment> {
    val RESPONSE_NAMES = listOf("__typename", "upset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment {
      var __typename: String? = null
      var upset: Boolean? = null
      // selectName gives the field's index in RESPONSE_NAMES, and the loop exits on any other
      // result.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent field both leave upset as null.
          1 -> upset = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws through GeneralHelpers.missingField, while a missing upset
      // just stays null.
      return com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        upset = upset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.MatchFlagsFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("upset")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.upset)
    }
  }
}
