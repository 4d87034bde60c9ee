/*
 * Reads and writes one team's set score as JSON. fromJson collects __typename, score,
 * scoreDisplay, tiebreak and tiebreakDisplay into local variables and builds the data class once
 * the object's listed keys run out; toJson writes the same five fields back in the same order. The
 * Team1 and Team2 adapters call fromJson on a rewound reader, so it sees keys those adapters
 * already read.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GeneralHelpers

@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantUnitReturnType",
  "RemoveRedundantQualifierName", "unused", "UNUSED_VARIABLE", "DEPRECATION",
  "DeprecatedCallableAddReplaceWith", "DEPRECATION_ERROR")
public object MatchScoreTennisSetTeamScoreFragmentImpl_ResponseAdapter {
  public object MatchScoreTennisSetTeamScoreFragment :
      Adapter<com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment> {
    /**
     * selectName returns each name's position here, so "tiebreak" maps to branch 3; reordering the
     * list would route values to the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "score", "scoreDisplay",
        "tiebreak", "tiebreakDisplay")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment {
      var __typename: String? = null
      var score: String? = null
      var scoreDisplay: String? = null
      var tiebreak: String? = null
      var tiebreakDisplay: String? = null
      // A key missing from the JSON leaves its variable null; the loop stops when selectName
      // returns an index outside 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> score = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> scoreDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> tiebreak = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tiebreakDisplay = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename throws the exception built by missingField; the four score strings
      // may stay null.
      return com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment(
        __typename = __typename ?: throw GeneralHelpers.missingField(reader, "__typename"),
        score = score,
        scoreDisplay = scoreDisplay,
        tiebreak = tiebreak,
        tiebreakDisplay = tiebreakDisplay
      )
    }

    /**
     * Each name is always written, and a null value goes through NullableStringAdapter as is.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ibm.events.android.wimbledon.fragment.MatchScoreTennisSetTeamScoreFragment,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("score")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("scoreDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scoreDisplay)
      writer.name("tiebreak")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tiebreak)
      writer.name("tiebreakDisplay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tiebreakDisplay)
    }
  }
}
