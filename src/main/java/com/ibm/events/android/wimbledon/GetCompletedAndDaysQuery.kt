/*
 * Defines one GraphQL query that asks for every completed match day of a year and the completed
 * matches of one tournament day. The Apollo runtime reads id, document and name to build the
 * request, calls serializeVariables to write year and tournDay, and then parses the reply with
 * adapter() into Data. The nested types pair each __typename with a fragment object that holds the
 * real fields.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetCompletedAndDaysQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetCompletedAndDaysQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.CompletedMatchDayFragment
import com.ibm.events.android.wimbledon.fragment.CompletedMatchFragment
import com.ibm.events.android.wimbledon.selections.GetCompletedAndDaysQuerySelections

/**
 * Equality and hashCode cover only year and tournDay. Both are non-null to match the Int!
 * variables in the document.
 */
data class GetCompletedAndDaysQuery(
  val year: Int,
  val tournDay: Int
) : Query<GetCompletedAndDaysQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's year and tournDay under the
   * $year and $tournDay names. The withDefaultValues flag is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetCompletedAndDaysQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter for a non-null object, so a reply without a data object cannot
   * be read into Data.
   */
  override fun adapter(): Adapter<Data> = GetCompletedAndDaysQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", com.ibm.events.android.wimbledon.type.Query.type)
        .selections(GetCompletedAndDaysQuerySelections.__root)
        .build()
  }

  /**
   * completedMatchDays is a non-null list, though it can be empty. completedMatches is nullable,
   * so callers must handle its absence.
   */
  data class Data(
    val completedMatchDays: List<CompletedMatchDay>,
    val completedMatches: CompletedMatches?
  ) : Query.Data

  data class CompletedMatchDay(
    val __typename: String,
    val completedMatchDayFragment: CompletedMatchDayFragment
  )

  data class CompletedMatches(
    val __typename: String,
    val completedMatchFragment: CompletedMatchFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "274c6453b3f9f09c0131bd1916598551633194180500bce4b0e756b0f125df8b"

    /**
     * The backslashes keep $year and $tournDay as literal GraphQL variables instead of Kotlin
     * string templates. Every fragment reached from CompletedMatchFragment is appended, down to
     * MatchScoreTennisSetTeamScoreFragment, so that each spread can be resolved.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCompletedAndDays(\$year: Int!, \$tournDay: Int!) { completedMatchDays(year: \$year) { __typename ...CompletedMatchDayFragment } completedMatches(year: \$year, tournDay: \$tournDay) { __typename ...CompletedMatchFragment } }  fragment CompletedMatchDayFragment on CompletedMatchDay { __typename displayDay events message messageShort order quals tournDay year }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment CompletedMatchFragment on CompletedMatch { __typename matches { __typename ...MatchFragment } title year }"

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetCompletedAndDays"
  }
}
