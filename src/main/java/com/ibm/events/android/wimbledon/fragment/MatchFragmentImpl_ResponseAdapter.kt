/*
 * Converts a match object between JSON and the MatchFragment model in both directions, using
 * Apollo adapters. The outer adapter reads up to 33 known field names into local variables and
 * builds the model, then writes every field back in the same fixed order. The flags, score and
 * team fields are nested objects handled by four smaller adapters. Each of those reads only
 * __typename, rewinds, and hands the same object to a separate fragment adapter. Here those nested
 * adapters are always wrapped with obj(true), which buffers each object so the rewind can replay
 * it.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

/**
 * Holds one adapter per object level of the match response; within this object the Flags, Score,
 * Team1 and Team2 adapters are reached only through the matching fields of the MatchFragment
 * adapter.
 */
public object MatchFragmentImpl_ResponseAdapter {
  public object MatchFragment : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * switches on, so the list and the cases must stay in step: "matchId" is at index 12 and lands
     * in case 12, and inserting a name before it would send it and every later field to the wrong
     * variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
        "broadcaster",
        "comment",
        "conjunction",
        "courtId",
        "courtName",
        "epoch",
        "duration",
        "eventCode",
        "eventName",
        "flags",
        "lastServeSpeed",
        "matchId",
        "notBefore",
        "order",
        "roundCode",
        "roundName",
        "roundNameShort",
        "score",
        "server",
        "shortCourtName",
        "shortEventName",
        "statsLevel",
        "status",
        "statusCode",
        "team1",
        "team2",
        "winner",
        "year",
        "likelihoodToWin",
        "opponentLikelihoodToWin",
        "predictedWinner",
        "shortScore")

    /**
     * Fields may arrive in any order; each one is decoded into its own nullable local, and the
     * model is built only after the loop ends. A key that appears twice is decoded again, and the
     * later value overwrites the earlier one. Only __typename and matchId are required; every
     * other field that never arrives stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchFragment {
      var __typename: String? = null
      var broadcaster: String? = null
      var comment: String? = null
      var conjunction: String? = null
      var courtId: String? = null
      var courtName: String? = null
      var epoch: Long? = null
      var duration: String? = null
      var eventCode: String? = null
      var eventName: String? = null
      var flags: com.ibm.events.android.wimbledon.fragment.MatchFragment.Flags? = null
      var lastServeSpeed: String? = null
      var matchId: String? = null
      var notBefore: String? = null
      var order: Int? = null
      var roundCode: String? = null
      var roundName: String? = null
      var roundNameShort: String? = null
      var score: com.ibm.events.android.wimbledon.fragment.MatchFragment.Score? = null
      var server: String? = null
      var shortCourtName: String? = null
      var shortEventName: String? = null
      var statsLevel: String? = null
      var status: String? = null
      var statusCode: String? = null
      var team1: List<com.ibm.events.android.wimbledon.fragment.MatchFragment.Team1?>? = null
      var team2: List<com.ibm.events.android.wimbledon.fragment.MatchFragment.Team2?>? = null
      var winner: String? = null
      var year: Int? = null
      var likelihoodToWin: Double? = null
      var opponentLikelihoodToWin: Double? = null
      var predictedWinner: String? = null
      var shortScore: String? = null
      // Runs once per recognised field and stops on any index outside 0 to 32, so no field's
      // decoding depends on another field having been seen first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename here and matchId in case 12 are read with the non-null StringAdapter,
          // unlike every other string field.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> broadcaster = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> conjunction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> courtId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> courtName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // epoch is the only Long field; wrapping LongAdapter with nullable() lets a JSON null
          // leave epoch null, as the Nullable adapters do for the other fields.
          6 -> epoch = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> eventCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole flags object before the Flags adapter sees it, which is
          // what allows Flags.fromJson to rewind and read it a second time; the outer nullable()
          // accepts a JSON null for flags.
          10 -> flags =
              Flags.obj(true).nullable().fromJson(reader, customScalarAdapters)

          11 -> lastServeSpeed = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          12 -> matchId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> notBefore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> roundCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> roundName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> roundNameShort = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          18 -> score =
              Score.obj(true).nullable().fromJson(reader, customScalarAdapters)

          19 -> server = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> shortCourtName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          21 -> shortEventName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          22 -> statsLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> statusCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter layers read from the inside out: each element is a buffered Team1 object
          // that may itself be null, the elements form a list, and the list as a whole may be
          // null, so [A, null, B] decodes here to a list of three with a null in the middle.
          25 -> team1 =
              `Team1`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          26 -> team2 =
              `Team2`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

          27 -> winner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> likelihoodToWin = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)

          30 -> opponentLikelihoodToWin = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)

          31 -> predictedWinner = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          32 -> shortScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or matchId throws the value built by GeneralHelpers.missingField
      // instead of creating a model. The team lists drop null elements here, so [A, null, B]
      // becomes [A, B], while a missing or null team list stays null rather than becoming empty.
      return com.ibm.events.android.wimbledon.fragment.MatchFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        broadcaster = broadcaster,
        comment = comment,
        conjunction = conjunction,
        courtId = courtId,
        courtName = courtName,
        epoch = epoch,
        duration = duration,
        eventCode = eventCode,
        eventName = eventName,
        flags = flags,
        lastServeSpeed = lastServeSpeed,
        matchId = matchId ?: throw GeneralHelpers.missingField(reader, "matchId"),
        notBefore = notBefore,
        order = order,
        roundCode = roundCode,
        roundName = roundName,
        roundNameShort = roundNameShort,
        score = score,
        server = server,
        shortCourtName = shortCourtName,
        shortEventName = shortEventName,
        statsLevel = statsLevel,
        status = status,
        statusCode = statusCode,
        team1 = team1?.filterNotNull(),
        team2 = team2?.filterNotNull(),
        winner = winner,
        year = year,
        likelihoodToWin = likelihoodToWin,
        opponentLikelihoodToWin = opponentLikelihoodToWin,
        predictedWinner = predictedWinner,
        shortScore = shortScore,
      )
    }

    /**
     * Writes the 33 fields in RESPONSE_NAMES order, each name followed by its value, and a null
     * field is written through its nullable adapter rather than having its key left out. No object
     * is opened or closed here, so the writer must already be inside one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("broadcaster")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.broadcaster)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("conjunction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conjunction)
      writer.name("courtId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtId)
      writer.name("courtName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courtName)
      writer.name("epoch")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.epoch)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("eventCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventCode)
      writer.name("eventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
      writer.name("flags")
      // The same obj(true).nullable() wrapping as in fromJson surrounds the Flags adapter's output
      // for the nested flags value, or handles the case where flags is null.
      Flags.obj(true).nullable().toJson(writer, customScalarAdapters, value.flags)
      writer.name("lastServeSpeed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastServeSpeed)
      writer.name("matchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
      writer.name("notBefore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notBefore)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("roundCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundCode)
      writer.name("roundName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundName)
      writer.name("roundNameShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundNameShort)
      writer.name("score")
      Score.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.score)
      writer.name("server")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.server)
      writer.name("shortCourtName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortCourtName)
      writer.name("shortEventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortEventName)
      writer.name("statsLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statsLevel)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
      writer.name("team1")
      // Because fromJson already removed null elements, a list that was decoded and is written
      // back here contains no nulls even if the input did.
      `Team1`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.team1)
      writer.name("team2")
      `Team2`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.team2)
      writer.name("winner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.winner)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("likelihoodToWin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.likelihoodToWin)
      writer.name("opponentLikelihoodToWin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.opponentLikelihoodToWin)

      writer.name("predictedWinner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.predictedWinner)
      writer.name("shortScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortScore)
    }
  }

  /**
   * Decodes the flags object in two passes: first it picks out __typename, then it rewinds and
   * lets MatchFlagsFragment read the same object into its own model, so both values come from one
   * JSON object.
   */
  public object Flags : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFragment.Flags> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchFragment.Flags {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind must come before the fragment adapter runs, because the first pass has already
      // consumed fields. It relies on the object having been read through obj(true), which buffers
      // it.
      reader.rewind()
      val matchFlagsFragment = MatchFlagsFragmentImpl_ResponseAdapter.MatchFlagsFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been decoded, so an error thrown by
      // MatchFlagsFragment surfaces before a missing __typename does.
      return com.ibm.events.android.wimbledon.fragment.MatchFragment.Flags(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchFlagsFragment = matchFlagsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchFragment.Flags,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this, so the fragment's fields go straight into the same
      // object after __typename rather than under a key of their own, mirroring how fromJson read
      // both from one object.
      MatchFlagsFragmentImpl_ResponseAdapter.MatchFlagsFragment.toJson(writer,
          customScalarAdapters, value.matchFlagsFragment)
    }
  }

  /**
   * Follows the same two-pass pattern as Flags for the score object: __typename first, then
   * MatchScoresFragment reads the rewound object.
   */
  public object Score : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFragment.Score> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchFragment.Score {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, MatchScoresFragment would start after the fields the first pass
      // consumed.
      reader.rewind()
      val matchScoresFragment = MatchScoresFragmentImpl_ResponseAdapter.MatchScoresFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.MatchFragment.Score(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchScoresFragment = matchScoresFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchFragment.Score,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the score fragment's fields alongside __typename in the same object.
      MatchScoresFragmentImpl_ResponseAdapter.MatchScoresFragment.toJson(writer,
          customScalarAdapters, value.matchScoresFragment)
    }
  }

  /**
   * Runs once per list element for team1; each element goes through the same two-pass read, with
   * MatchTeamFragment decoding the team fields.
   */
  public object Team1 : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFragment.Team1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchFragment.Team1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this one team element, not of the whole list, since the buffering
      // obj(true) wrapper sits inside list() and applies per element.
      reader.rewind()
      val matchTeamFragment = MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.MatchFragment.Team1(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchTeamFragment = matchTeamFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchFragment.Team1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters,
          value.matchTeamFragment)
    }
  }

  /**
   * Matches Team1 except for the model it builds, so both team lists use MatchTeamFragment for
   * their contents; changing how one team adapter reads leaves the other unchanged.
   */
  public object Team2 : Adapter<com.ibm.events.android.wimbledon.fragment.MatchFragment.Team2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchFragment.Team2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds this single team2 element so MatchTeamFragment sees all of its fields.
      reader.rewind()
      val matchTeamFragment = MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.fromJson(reader, customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.MatchFragment.Team2(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchTeamFragment = matchTeamFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchFragment.Team2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Team2 writes through the same MatchTeamFragment adapter as Team1, so both lists have the
      // same element shape in JSON.
      MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.toJson(writer, customScalarAdapters,
          value.matchTeamFragment)
    }
  }
}
