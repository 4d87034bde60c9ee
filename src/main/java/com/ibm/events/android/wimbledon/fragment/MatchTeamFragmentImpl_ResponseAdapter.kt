/*
 * Converts between the JSON of a match-team response object and the MatchTeamFragment data class,
 * in both directions. fromJson walks the object's keys through RESPONSE_NAMES and stores each
 * recognised value in a local variable, then builds the data class once the object ends. toJson
 * writes the same seventeen keys back in that list's order. Only __typename is checked for
 * presence, and the other sixteen fields simply stay null when absent. Neither method opens or
 * closes the JSON object itself, so a caller must already have the object open.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

object MatchTeamFragmentImpl_ResponseAdapter {
  object MatchTeamFragment : Adapter<com.ibm.events.android.wimbledon.fragment.MatchTeamFragment> {
    /**
     * Order matters here: selectName returns an index into this list, and each index is tied to
     * one branch of the when in fromJson, so inserting or reordering a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "challengesAvailable",
      "challengesUsed",
      "displayNameA",
      "displayNameB",
      "entryStatus",
      "firstNameA",
      "firstNameB",
      "idA",
      "idB",
      "lastNameA",
      "lastNameB",
      "nationA",
      "nationB",
      "seed",
      "totalSetsWon",
      "won"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchTeamFragment {
      // Each field starts as null, so a key missing from the JSON leaves it null, and a key seen
      // twice keeps its last value.
      var __typename: String? = null
      var challengesAvailable: Int? = null
      var challengesUsed: Int? = null
      var displayNameA: String? = null
      var displayNameB: String? = null
      var entryStatus: String? = null
      var firstNameA: String? = null
      var firstNameB: String? = null
      var idA: String? = null
      var idB: String? = null
      var lastNameA: String? = null
      var lastNameB: String? = null
      var nationA: String? = null
      var nationB: String? = null
      var seed: Int? = null
      var totalSetsWon: Int? = null
      var won: Boolean? = null

      // Loops until selectName gives a result outside 0..16, which ends the read. For example,
      // {"__typename":"T","seed":3} gives 0, then 14, then ends, producing a fragment with seed 3
      // and every other optional field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Numeric and boolean fields use nullable adapters, so an explicit JSON null is accepted
          // as well as a missing key.
          1 -> challengesAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> challengesUsed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayNameA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayNameB = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> entryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> firstNameA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> firstNameB = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> idA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> idB = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> lastNameA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> lastNameB = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> nationA = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> nationB = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> seed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> totalSetsWon = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> won = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only field checked for presence; when its key never appeared, the
      // exception built by GeneralHelpers.missingField is thrown instead of a fragment being
      // built.
      if (__typename == null) {
        throw GeneralHelpers.missingField(reader, "__typename")
      }

      // Values are passed by name, so the constructor's parameter order does not need to match
      // RESPONSE_NAMES.
      return com.ibm.events.android.wimbledon.fragment.MatchTeamFragment(
        __typename = __typename,
        challengesAvailable = challengesAvailable,
        challengesUsed = challengesUsed,
        displayNameA = displayNameA,
        displayNameB = displayNameB,
        entryStatus = entryStatus,
        firstNameA = firstNameA,
        firstNameB = firstNameB,
        idA = idA,
        idB = idB,
        lastNameA = lastNameA,
        lastNameB = lastNameB,
        nationA = nationA,
        nationB = nationB,
        seed = seed,
        totalSetsWon = totalSetsWon,
        won = won
      )
    }

    /**
     * Writes every key, including those whose value is null, in RESPONSE_NAMES order; it emits
     * only name/value pairs, so it must run between the caller's beginObject and endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchTeamFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("challengesAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.challengesAvailable)
      writer.name("challengesUsed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.challengesUsed)
      writer.name("displayNameA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayNameA)
      writer.name("displayNameB")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayNameB)
      writer.name("entryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entryStatus)
      writer.name("firstNameA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstNameA)
      writer.name("firstNameB")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstNameB)
      writer.name("idA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idA)
      writer.name("idB")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idB)
      writer.name("lastNameA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameA)
      writer.name("lastNameB")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameB)
      writer.name("nationA")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationA)
      writer.name("nationB")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationB)
      writer.name("seed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seed)
      writer.name("totalSetsWon")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalSetsWon)
      writer.name("won")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.won)
    }
  }
}
