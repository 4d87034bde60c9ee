/*
 * Converts match scores JSON to and from MatchScoresFragment. The outer adapter reads each known
 * field by name and hands each tennisSets element to the TennisSet adapter. That adapter reads
 * __typename, rewinds, and passes the same object to the set fragment's adapter. When writing,
 * both adapters emit names in a fixed order, and a TennisSet's fragment fields go into the same
 * object as its __typename.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 1)
object MatchScoresFragmentImpl_ResponseAdapter {
  
  @StabilityInferred(parameters = 0)
  object TennisSet : Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoresFragment.TennisSet> {

    /**
     * Only __typename is matched here, because the other set fields belong to the nested fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.MatchScoresFragment.TennisSet {
      var __typename: String? = null
      // Runs until selectName returns an index outside this one-name list, which ends the scan.
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields are read from the same object again
      reader.rewind()
      val matchScoreTennisSetFragment = MatchScoreTennisSetFragmentImpl_ResponseAdapter.MatchScoreTennisSetFragment.fromJson(reader
          , customScalarAdapters)

      // A missing __typename throws, but only after the nested fragment has already been read.
      return com.ibm.events.android.wimbledon.fragment.MatchScoresFragment.TennisSet(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchScoreTennisSetFragment = matchScoreTennisSetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.MatchScoresFragment.TennisSet) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields are merged into the enclosing object
      // next to __typename.
      MatchScoreTennisSetFragmentImpl_ResponseAdapter.MatchScoreTennisSetFragment.toJson(writer, customScalarAdapters, value.matchScoreTennisSetFragment)
    }
  }
  
  @StabilityInferred(parameters = 0)
  object MatchScoresFragment : Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoresFragment> {

    /**
     * Each name's position is the index that the when branches below match on, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "gameScore",
      "setDurations",
      "tennisSets",
      "setsWon"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.MatchScoresFragment {
      var __typename: String? = null
      var gameScore: List<String?>? = null
      var setDurations: List<Int?>? = null
      var tennisSets: List<com.ibm.events.android.wimbledon.fragment.MatchScoresFragment.TennisSet?>? = null
      var setsWon: List<Int?>? = null
      // Fields absent from the JSON keep their null start value, and only __typename is then
      // required.
      loop@ while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> gameScore = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          2 -> setDurations = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          // obj(true) buffers each set object so that TennisSet.fromJson can rewind it. For
          // example, [{...}, null] yields a two-element list whose second entry is null, and a
          // JSON null for the whole field yields null.
          3 -> tennisSets = TennisSet.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          4 -> setsWon = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // A null __typename here means the key never appeared, so the helper's missing-field
      // exception is thrown.
      return com.ibm.events.android.wimbledon.fragment.MatchScoresFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        gameScore = gameScore,
        setDurations = setDurations,
        tennisSets = tennisSets,
        setsWon = setsWon
      )
    }

    /**
     * Writes all five names even when a value is null, so null lists are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.ibm.events.android.wimbledon.fragment.MatchScoresFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("gameScore")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.gameScore)

      writer.name("setDurations")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.setDurations)

      writer.name("tennisSets")
      TennisSet.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tennisSets)

      writer.name("setsWon")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.setsWon)
    }
  }
}
