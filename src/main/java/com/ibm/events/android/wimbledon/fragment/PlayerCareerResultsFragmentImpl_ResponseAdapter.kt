/*
 * Converts PlayerCareerResultsFragment to and from JSON. fromJson matches each incoming name to an
 * index in RESPONSE_NAMES and reads the value with the adapter for that field's type: string for
 * the typename, nullable int for the three counts, nullable string for prize money. Reading stops
 * on any unmatched result, and the typename is then checked before the object is built. toJson
 * writes all five fields in list order.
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

object PlayerCareerResultsFragmentImpl_ResponseAdapter {
  object PlayerCareerResultsFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerCareerResultsFragment> {
    /**
     * Index order here drives the when branches below: 0 is the typename, 1 to 3 are the counts,
     * and 4 is prize money.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename","singlesTitles","matchesWon","matchesLost","prizeMoney")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerCareerResultsFragment {
      var __typename: String? = null
      var singlesTitles: Int? = null
      var matchesWon: Int? = null
      var matchesLost: Int? = null
      var prizeMoney: String? = null
      while(true) {
        // For example, {"__typename":"PlayerCareerResults","matchesWon":12} gives index 0 and then
        // index 2, and a later result outside 0..4 exits. The result has matchesWon 12 and null
        // for singlesTitles, matchesLost and prizeMoney.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> singlesTitles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchesWon = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> matchesLost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> prizeMoney = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The counts and prize money may stay null, but a missing __typename throws the missingField
      // error.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }
      return com.ibm.events.android.wimbledon.fragment.PlayerCareerResultsFragment(
        __typename = __typename,
        singlesTitles = singlesTitles,
        matchesWon = matchesWon,
        matchesLost = matchesLost,
        prizeMoney = prizeMoney
      )
    }

    /**
     * Null counts or prize money still have their names written, with the value passed through the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.ibm.events.android.wimbledon.fragment.PlayerCareerResultsFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("singlesTitles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.singlesTitles)
      writer.name("matchesWon")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)
      writer.name("matchesLost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)
      writer.name("prizeMoney")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prizeMoney)
    }
  }
}
