/*
 * Converts JSON to and from ScheduleCourtFragment for the Apollo runtime. The court adapter
 * collects fields into local nullables in whatever order they arrive, then builds the data class,
 * and toJson writes all eight fields back in a fixed order. Each entry of matches goes through
 * Match, which reads __typename, rewinds, and passes the whole object to MatchFragment's adapter.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import unnamed.GeneralHelpers

object ScheduleCourtFragmentImpl_ResponseAdapter {
  /**
   * Wimbledon schedule court
   */
  object ScheduleCourtFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match those
     * positions, so the order here fixes which field each branch fills.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "courtId",
      "courtName",
      "matches",
      "session",
      "sessionName",
      "startEpoch",
      "year"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment {
      var __typename: String? = null
      var courtId: String? = null
      var courtName: String? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment.Match?>? = null
      var session: Int? = null
      var sessionName: String? = null
      var startEpoch: Long? = null
      var year: Int? = null
      // Runs until selectName returns an index outside 0–7, which ends the object; a repeated key
      // just overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> courtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> courtName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each match so that Match can rewind; a null list and null elements
          // both pass, so [null, {...}] yields two entries, the first of them null.
          3 -> matches =
              Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> session = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> sessionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> startEpoch = LongAdapter.nullable()
                  .fromJson(reader, customScalarAdapters)

          7 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename and year are required, and a missing one throws missingField.
      // Absent optional fields stay null.
      return com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        courtId = courtId,
        courtName = courtName,
        matches = matches,
        session = session,
        sessionName = sessionName,
        startEpoch = startEpoch,
        year = year ?: throw GeneralHelpers.missingField(reader, "year")
      )
    }

    /**
     * Writes names and values only, and the obj() wrapper adds the enclosing object; null optional
     * fields are written as JSON null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("courtId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtId)
      writer.name("courtName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtName)
      writer.name("matches")
      // Uses the same chain as fromJson, so a null list or a null entry is written back as null.
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("session")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.session)
      writer.name("sessionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionName)
      writer.name("startEpoch")
      LongAdapter.nullable()
              .toJson(writer, customScalarAdapters, value.startEpoch)
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }

  /**
   * Owns only the __typename of each match entry and hands every other field to MatchFragment's
   * adapter.
   */
  object Match : Adapter<com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment.Match {
      var __typename: String? = null
      // selectName returns 0 only for __typename, so any other result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves the buffered reader back to the start of this match object so that MatchFragment's
      // adapter reads all of its fields from the beginning.
      reader.rewind()
      val matchFragment =
              MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader, customScalarAdapters)
      // A match lacking __typename fails here even when MatchFragment parsed without error.
      return com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment.Match(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchFragment = matchFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.ScheduleCourtFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes MatchFragment's fields into this same object after __typename, so the entry stays
      // flat rather than nested.
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters, value.matchFragment)
    }
  }
}
