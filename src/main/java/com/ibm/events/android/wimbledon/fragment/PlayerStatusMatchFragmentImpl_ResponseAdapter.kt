/*
 * Converts the JSON of a player-status match to and from PlayerStatusMatchFragment and its team1
 * and team2 entries. The outer adapter reads flat fields by their position in RESPONSE_NAMES and
 * hands each team list to Team1 or Team2. Those two adapters read only __typename, rewind the
 * buffered object, and pass it again to the MatchTeamFragment adapter, so each team value holds
 * both. Team1 and Team2 differ only in the type they build. Writing mirrors reading, with the same
 * field names in the same order and the team objects written through the same adapters.
 */
package com.ibm.events.android.wimbledon.fragment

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

object PlayerStatusMatchFragmentImpl_ResponseAdapter {
  object PlayerStatusMatchFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment> {
    /**
     * Each entry's position is the index selectName returns, so it must stay aligned with the
     * fromJson branch of the same number. For example, "courtId" is at 8 and is handled by branch
     * 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "order", "matchId", "eventName", "shortEventName", "eventCode", "courtName", "shortCourtName", "courtId", "roundCode", "roundName", "roundNameShort", "status", "statusCode", "conjunction", "notBefore", "comment", "team1", "team2", "shortScore")

    /**
     * Every field starts at null and is filled when its name is met, in whatever order the JSON
     * gives. A field that never appears stays null. Only __typename is required: if it is still
     * null when the loop ends, the missingField result is thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment {
      var __typename: String? = null
      var order: Int? = null
      var matchId: String? = null
      var eventName: String? = null
      var shortEventName: String? = null
      var eventCode: String? = null
      var courtName: String? = null
      var shortCourtName: String? = null
      var courtId: String? = null
      var roundCode: String? = null
      var roundName: String? = null
      var roundNameShort: String? = null
      var status: String? = null
      var statusCode: String? = null
      var conjunction: String? = null
      var notBefore: String? = null
      var comment: String? = null
      var team1: List<com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team1?>? = null
      var team2: List<com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team2?>? = null
      var shortScore: String? = null
      // Any result outside 0..19 ends the loop, which is how the end of the object is detected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field read with the non-null StringAdapter; every other field
          // uses a nullable adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> matchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortEventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> eventCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> courtName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> shortCourtName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> courtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> roundCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> roundName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> roundNameShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> statusCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> conjunction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> notBefore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: obj(true) buffers each team object so Team1 can
          // rewind it, each entry may be null, the entries form a list, and the whole list may be
          // null.
          17 -> team1 = Team1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> team2 = Team2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> shortScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The team lists drop null entries here, so [teamA, null] becomes [teamA], while a null list
      // stays null. toJson does not restore the dropped entries.
      return com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        order = order,
        matchId = matchId,
        eventName = eventName,
        shortEventName = shortEventName,
        eventCode = eventCode,
        courtName = courtName,
        shortCourtName = shortCourtName,
        courtId = courtId,
        roundCode = roundCode,
        roundName = roundName,
        roundNameShort = roundNameShort,
        status = status,
        statusCode = statusCode,
        conjunction = conjunction,
        notBefore = notBefore,
        comment = comment,
        team1 = team1?.filterNotNull(),
        team2 = team2?.filterNotNull(),
        shortScore = shortScore
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order as names and values only. The obj() wrapper used
     * by PlayerStatusMatchFragmentImpl.adapter opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nullable adapters write null values explicitly rather than leaving the name out.
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("matchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("eventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("shortEventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortEventName)
      writer.name("eventCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventCode)
      writer.name("courtName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtName)
      writer.name("shortCourtName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortCourtName)
      writer.name("courtId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtId)
      writer.name("roundCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundCode)
      writer.name("roundName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundName)
      writer.name("roundNameShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundNameShort)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
      writer.name("conjunction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conjunction)
      writer.name("notBefore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notBefore)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("team1")
      // Uses the same adapter chain as fromJson, so a written team list can be read back by it.
      Team1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.team1)
      writer.name("team2")
      Team2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.team2)
      writer.name("shortScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortScore)
    }
  }

  /**
   * Reads one team entry in two passes over the same buffered object.
   */
  object Team1 : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team1 {
      var __typename: String? = null
      // Only __typename is picked out here; any other index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so the MatchTeamFragment adapter sees every
      // field, including those this loop passed over. This depends on the list adapter having
      // built the object with obj(true).
      reader.rewind()
      val matchTeamFragment = MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the second pass, so a missing type name is reported after
      // MatchTeamFragment has already read the object.
      return com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team1(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchTeamFragment = matchTeamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename. The
      // written team is therefore flat rather than nested under a matchTeamFragment key.
      MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }
  }

  /**
   * Uses the same two-pass reading as Team1, but builds the Team2 type for the team2 list.
   */
  object Team2 : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop above
      // already consumed.
      reader.rewind()
      val matchTeamFragment = MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team2(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchTeamFragment = matchTeamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.ibm.events.android.wimbledon.fragment.PlayerStatusMatchFragment.Team2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters, value.matchTeamFragment)
    }
  }
}
