/*
 * Turns a player profile GraphQL response into PlayerProfileFragment objects and writes those
 * objects back to JSON, using one Apollo adapter per object type. The root adapter reads eight
 * keys and hands the bioData, playerStats, matches and status values to the nested adapters
 * BioData, PlayerStat, Match and Status. Each nested adapter first reads only __typename, then
 * rewinds the reader and lets a shared fragment adapter parse the same object again from its
 * start. That second pass works only because the root adapter wraps every nested adapter with
 * obj(true), which buffers the object so that it can be rewound.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import unnamed.GeneralHelpers

object PlayerProfileFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the root object; on reading, only __typename is required, and the other seven
   * fields may be absent or null.
   */
  object PlayerProfileFragment : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment> {
    /**
     * selectName returns a key's index in this list, so the order here must match the branch
     * numbers in fromJson; keys can arrive in any order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "firstName", "lastName", "bioData", "playerStats", "matches", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment {
      var __typename: String? = null
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var bioData: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.BioData? = null
      var playerStats: List<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.PlayerStat?>? = null
      var matches: List<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Match?>? = null
      var status: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Status? = null

      // Loops until selectName gives a result outside 0..7, which ends reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, while the scalar fields accept null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that BioData.fromJson can rewind and read it
          // twice; with an unbuffered obj() the rewind would have nothing to return to.
          4 -> bioData = BioData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads an optional list whose items may also be null, so [null, {...}] gives a two-item
          // list with a null first item, and a JSON null gives a null list.
          5 -> playerStats = PlayerStat.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> matches = Match.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> status = Status.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a missing __typename is an error: missingField throws, and every other unset field is
      // passed on as null.
      return com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        id = id,
        firstName = firstName,
        lastName = lastName,
        bioData = bioData,
        playerStats = playerStats,
        matches = matches,
        status = status
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, and emits all eight keys in
     * fixed order; null fields are written as JSON null, not skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("bioData")
      // The same obj(true).nullable() chains as in fromJson, so that writing mirrors reading.
      BioData.obj(true).nullable().toJson(writer, customScalarAdapters, value.bioData)
      writer.name("playerStats")
      PlayerStat.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.playerStats)
      writer.name("matches")
      Match.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("status")
      Status.obj(true).nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Wraps one playerStats item: the __typename plus the fields that the stats fragment adapter
   * parses from the same JSON object.
   */
  object PlayerStat : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.PlayerStat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.PlayerStat {
      var __typename: String? = null

      // Consumes keys while each one is __typename; the first key of any other name stops the
      // loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The loop has already used up keys, so the reader is rewound to the start of the buffered
      // object, and StatsFragment then reads all of it, __typename included.
      reader.rewind()
      val statsFragment = StatsFragmentImpl_ResponseAdapter.StatsFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws here, after the fragment adapter has already run.
      return com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.PlayerStat(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        statsFragment = statsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.PlayerStat
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object that is already open, directly
      // after __typename.
      StatsFragmentImpl_ResponseAdapter.StatsFragment.toJson(writer, customScalarAdapters,
          value.statsFragment)
    }
  }

  /**
   * Same two-pass pattern as PlayerStat, with the fragment data coming from the player bio details
   * adapter.
   */
  object BioData : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.BioData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.BioData {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding depends on the buffered reader set up by BioData.obj(true) in the root adapter.
      reader.rewind()
      val playerBioDetailsFragment =
          PlayerBioDetailsFragmentImpl_ResponseAdapter.PlayerBioDetailsFragment.fromJson(reader,
          customScalarAdapters)

      return com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.BioData(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerBioDetailsFragment = playerBioDetailsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.BioData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerBioDetailsFragmentImpl_ResponseAdapter.PlayerBioDetailsFragment.toJson(writer,
          customScalarAdapters, value.playerBioDetailsFragment)
    }
  }

  /**
   * Same two-pass pattern for each matches item, with MatchFragment parsing the whole object.
   */
  object Match : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Match {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding depends on the buffered reader set up by Match.obj(true) in the root adapter.
      reader.rewind()
      val matchFragment = MatchFragmentImpl_ResponseAdapter.MatchFragment.fromJson(reader,
          customScalarAdapters)

      return com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Match(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchFragment = matchFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Match
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchFragmentImpl_ResponseAdapter.MatchFragment.toJson(writer, customScalarAdapters,
          value.matchFragment)
    }
  }

  /**
   * Same two-pass pattern for status, with the player match status fragment adapter parsing the
   * whole object.
   */
  object Status : Adapter<com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Status {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding depends on the buffered reader set up by Status.obj(true) in the root adapter.
      reader.rewind()
      val playerMatchStatusFragment =
          PlayerMatchStatusFragmentImpl_ResponseAdapter.PlayerMatchStatusFragment.fromJson(reader,
          customScalarAdapters)

      return com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Status(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        playerMatchStatusFragment = playerMatchStatusFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment.Status
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerMatchStatusFragmentImpl_ResponseAdapter.PlayerMatchStatusFragment.toJson(writer,
          customScalarAdapters, value.playerMatchStatusFragment)
    }
  }
}
