/*
 * Reads and writes PlayerGrandSlamHistoryFragment as JSON fields. fromJson stores each recognized
 * name in a local by its index in RESPONSE_NAMES, then builds the data class, and it throws if
 * __typename or yearValue never appeared. toJson writes all six fields back in list order, nulls
 * included.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter {

  object PlayerGrandSlamHistoryFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragment> {
    /**
     * The indices 0 to 5 in fromJson refer to positions in this list, so reordering the list
     * requires reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "yearValue", "AO", "RG", "WIM", "USO")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragment {
      var __typename: String? = null
      var yearValue: Int? = null
      var AO: String? = null
      var RG: String? = null
      var WIM: String? = null
      var USO: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // yearValue is read as a non-null Int and is the only numeric field, while the four
          // strings that follow may be JSON null.
          1 -> yearValue = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> AO = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> RG = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> WIM = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> USO = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object holding only __typename and yearValue yields AO, RG, WIM and USO as null, while
      // one lacking yearValue throws.
      return com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        yearValue = yearValue ?: throw GeneralHelpers.missingField(reader, "yearValue"),
        AO = AO,
        RG = RG,
        WIM = WIM,
        USO = USO
      )
    }

    /**
     * Like fromJson, this handles names and values only; the caller opens and closes the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.PlayerGrandSlamHistoryFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("yearValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.yearValue)

      writer.name("AO")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.AO)

      writer.name("RG")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.RG)

      writer.name("WIM")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.WIM)

      writer.name("USO")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.USO)
    }
  }
}
