/*
 * Converts between JSON and the PlayerYearResultsFragment data class for Apollo responses.
 * fromJson puts each known key into a local variable, chosen by the key's index in RESPONSE_NAMES.
 * It builds the object once the reader reports no further matching name. toJson writes the same
 * five keys back in list order. Only __typename is required; the win, loss and prize-money fields
 * stay null when they are absent.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object PlayerYearResultsFragmentImpl_ResponseAdapter {
  object PlayerYearResultsFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.PlayerYearResultsFragment> {
    /**
     * Order matters here because fromJson maps each index returned by selectName to a when branch.
     * Reordering this list without changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "matchesWon",
        "matchesLost",
        "singlesPrizeMoney",
        "doublesPrizeMoney"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerYearResultsFragment {
      var __typename: String? = null
      var matchesWon: Int? = null
      var matchesLost: Int? = null
      var singlesPrizeMoney: String? = null
      var doublesPrizeMoney: String? = null

      // Keys may arrive in any order. A key seen twice keeps its later value, and a key never seen
      // leaves its local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchesWon = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchesLost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> singlesPrizeMoney = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> doublesPrizeMoney = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked, because it is the one non-null property. A response without it
      // fails here instead of producing a partial object.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerYearResultsFragment(
        __typename = __typename,
        matchesWon = matchesWon,
        matchesLost = matchesLost,
        singlesPrizeMoney = singlesPrizeMoney,
        doublesPrizeMoney = doublesPrizeMoney
      )
    }

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must supply
     * the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerYearResultsFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("matchesWon")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)

      writer.name("matchesLost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)

      writer.name("singlesPrizeMoney")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.singlesPrizeMoney)

      writer.name("doublesPrizeMoney")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.doublesPrizeMoney)
    }
  }
}
