/*
 * Converts tennis-set fragment data between JSON and Kotlin objects. The outer adapter reads
 * __typename, set and the two team objects, handing each team to Team1 or Team2. Each of those
 * reads its own __typename, rewinds the reader and passes the same object to the team-score
 * adapter, so a team's score fields sit flat beside its __typename. toJson walks the same fields
 * in a fixed order, so the output layout matches what fromJson expects.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.GeneralHelpers

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType",
  "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION",
  "DeprecatedCallableAddReplaceWith", "DEPRECATION_ERROR")
public object MatchScoreTennisSetFragmentImpl_ResponseAdapter {
  public object MatchScoreTennisSetFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order; for example, a "team1" key yields 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "set", "team1", "team2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment {
      var __typename: String? = null
      var set: Int? = null
      var team1: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team1? = null
      var team2: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team2? = null
      // Keys are consumed until selectName gives an index outside 0 to 3, which ends the loop; a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> set = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Team1 so the team object is buffered, which the rewind inside
          // Team1.fromJson needs; nullable() turns a JSON null into a null team.
          2 -> team1 = Team1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> team2 = Team2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required: if it never appeared, missingField builds the exception that
      // is thrown, while set, team1 and team2 stay null when absent.
      return com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        set = set,
        team1 = team1,
        team2 = team2
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES; a null set or null teams are
     * handed to the nullable adapters unchanged.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("set")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.set)
      writer.name("team1")
      Team1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.team1)
      writer.name("team2")
      Team2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.team2)
    }
  }

  /**
   * Reads a team object whose score fields belong to the team-score fragment rather than to this
   * adapter.
   */
  public object Team1 :
      Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returning to the start of the object lets the team-score adapter read score, tiebreak and
      // their display forms from the same object, and read __typename again.
      reader.rewind()
      val matchScoreTennisSetTeamScoreFragment =
          MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter.MatchScoreTennisSetTeamScoreFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team1(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchScoreTennisSetTeamScoreFragment = matchScoreTennisSetTeamScoreFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team1,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The team-score fields are written into the current object with no name of their own,
      // mirroring how fromJson reads them from the same level.
      MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter.MatchScoreTennisSetTeamScoreFragment.toJson(writer,
          customScalarAdapters, value.matchScoreTennisSetTeamScoreFragment)
    }
  }

  /**
   * Same steps as Team1, producing a Team2 value.
   */
  public object Team2 :
      Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val matchScoreTennisSetTeamScoreFragment =
          MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter.MatchScoreTennisSetTeamScoreFragment.fromJson(reader,
          customScalarAdapters)
      return com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team2(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        matchScoreTennisSetTeamScoreFragment = matchScoreTennisSetTeamScoreFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetFragment.Team2,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter.MatchScoreTennisSetTeamScoreFragment.toJson(writer,
          customScalarAdapters, value.matchScoreTennisSetTeamScoreFragment)
    }
  }
}
