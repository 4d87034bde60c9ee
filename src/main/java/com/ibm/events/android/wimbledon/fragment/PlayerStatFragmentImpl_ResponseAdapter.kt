/*
 * Converts a PlayerStatFragment to and from JSON. fromJson reads field names in whatever order
 * they arrive, fills three local variables, and builds the data class once the object is done.
 * toJson always writes the same three keys in a fixed order. Only __typename must be present;
 * round and display may be absent or null.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerStatFragmentImpl_ResponseAdapter {
  object PlayerStatFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerStatFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerStatFragment {
      var _typename: String? = null
      var round: String? = null
      var display: Int? = null
      while(true) {
        // selectName gives the position of the current name within RESPONSE_NAMES, so the branch
        // numbers 0 to 2 must follow that list's order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> round = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> display = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename has a non-null adapter and a non-null constructor parameter, so a missing value
      // throws. A missing round or display just stays null.
      if (_typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerStatFragment(
        __typename = _typename,
        round = round,
        display = display
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerStatFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nullable adapters still write a key when the value is null, so round and display
      // always appear in the output.
      writer.name("round")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.round)

      writer.name("display")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.display)
    }

    /**
     * Reordering this list changes which branch in fromJson each name selects.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "round",
      "display"
    )
  }
}
