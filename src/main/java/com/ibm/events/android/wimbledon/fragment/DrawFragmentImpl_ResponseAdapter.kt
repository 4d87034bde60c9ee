/*
 * Converts draw fragment JSON to and from DrawFragment objects. The outer adapter reads each key
 * by its index in RESPONSE_NAMES, decodes matches through the nested Match adapter, and rejects
 * input lacking the two required strings. Match reads only its __typename, then rewinds the
 * buffered reader and passes the same object to MatchFragment's adapter, so a match's fields sit
 * flat beside __typename rather than nested. toJson mirrors this, writing fields in a fixed order
 * and leaving the object's opening and closing to the obj() wrapper.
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@StabilityInferred(parameters = 1)
object DrawFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object DrawFragment : Adapter<com.ibm.events.android.wimbledon.fragment.DrawFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.DrawFragment {
      // Each field starts as null so that, after the loop, a required key that never appeared can
      // be told apart from one that was read.
      var __typename: String? = null

      var drawFormat: String? = null

      var drawSize: String? = null

      var eventName: String? = null

      var matches: List<com.ibm.events.android.wimbledon.fragment.DrawFragment.Match?>? = null

      var prizeMoney: List<String?>? = null

      var totalRounds: Int? = null

      loop@ while (true) {
        // selectName gives the index of the next key in RESPONSE_NAMES; any other result, such as
        // reaching the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> drawFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> drawSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each match object so the Match adapter can rewind it; a null list
          // and null entries in the list are both accepted.
          4 -> matches =
              Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> prizeMoney =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> totalRounds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a draw without __typename or eventName never reaches the
      // constructor, while drawFormat and the other fields may stay null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (eventName == null) {
        missingField(reader, "eventName")
      }

      return com.ibm.events.android.wimbledon.fragment.DrawFragment(
        __typename = __typename,
        drawFormat = drawFormat,
        drawSize = drawSize,
        eventName = eventName,
        matches = matches,
        prizeMoney = prizeMoney,
        totalRounds = totalRounds
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null optional values are written
     * as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.ibm.events.android.wimbledon.fragment.DrawFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("drawFormat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drawFormat)

      writer.name("drawSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drawSize)

      writer.name("eventName")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventName)

      writer.name("matches")
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.matches)

      writer.name("prizeMoney")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.prizeMoney)

      writer.name("totalRounds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalRounds)
    }

    /**
     * Each name's position is the index matched in fromJson, so reordering this list would send
     * keys to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "drawFormat",
      "drawSize",
      "eventName",
      "matches",
      "prizeMoney",
      "totalRounds"
    )
  }

  /**
   * EACH MATCH IN A DRAW *
   */
  @StabilityInferred(parameters = 0)
  object Match : Adapter<com.ibm.events.android.wimbledon.fragment.DrawFragment.Match> {
    /**
     * Reads the match object twice: once here for __typename, and once more in full through
     * MatchFragment's adapter.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): com.ibm.events.android.wimbledon.fragment.DrawFragment.Match {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns the reader to the start of this match object so MatchFragment's adapter
      // can read all of its keys, including the ones the loop above passed over.
      reader.rewind()
      val matchFragment =
          MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.ibm.events.android.wimbledon.fragment.DrawFragment.Match(
        __typename = __typename,
        matchFragment = matchFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.ibm.events.android.wimbledon.fragment.DrawFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // MatchFragment's fields go into this same object next to __typename, which is the flat
      // shape fromJson reads back.
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters,
          value.matchFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
