/*
 * Describes the GetSchedule GraphQL query, which fetches the schedule for one tournament day of a
 * given year, optionally filtered by a status code, for an Apollo client. The client takes the
 * operation id, name and document text from this class to send the request. It writes year,
 * tournDay and statusCode through the variables adapter, then decodes the JSON reply with the
 * response adapter into Data. Data's Schedule carries the reply's typename and the fields of
 * ScheduleFragment, and rootField describes the same shape as a selection tree.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetScheduleQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetScheduleQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ScheduleFragment
import com.ibm.events.android.wimbledon.selections.GetScheduleQuerySelections

/**
 * year and tournDay must always be given, matching the Int! variables in the document; statusCode
 * defaults to Optional.Absent, which marks the variable as not supplied rather than supplied as
 * null.
 */
data class GetScheduleQuery(
  val year: Int,
  val tournDay: Int,
  val statusCode: Optional<String?> = Optional.Absent
) : Query<GetScheduleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is handed to the variables adapter with this query instance, and the withDefaultValues
   * flag is passed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetScheduleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the reply's data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree must describe the same fields as OPERATION_DOCUMENT, or reading from and
   * writing to a cache would not match what the server returns.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.ibm.events.android.wimbledon.type.Query.type
  ).selections(GetScheduleQuerySelections.__root).build()

  /**
   * schedule is null whenever the reply's schedule field is null.
   */
  data class Data(
    val schedule: Schedule?
  ) : Query.Data

  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a1e6933667cf68f7bb2f39e4147b91c95586b0d0b8cf9517a4240e9590f4323b"

    /**
     * The getter builds the text on every read. ${'$'} inserts a literal dollar sign, so $year,
     * $tournDay and $statusCode reach the server as GraphQL variables instead of being read as
     * Kotlin templates. The fragments nest from Schedule to courts, then matches, then teams,
     * scores, sets and flags.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSchedule(${'$'}year: Int!, ${'$'}tournDay: Int!, ${'$'}statusCode: String) { schedule(year: ${'$'}year, tournDay: ${'$'}tournDay, statusCode: ${'$'}statusCode) { __typename ...ScheduleFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment ScheduleCourtFragment on ScheduleCourt { __typename courtId courtName matches { __typename ...MatchFragment } session sessionName startEpoch year }  fragment ScheduleFragment on Schedule { __typename comments courts { __typename ...ScheduleCourtFragment } footerComment tournDay year }"

    const val OPERATION_NAME: String = "GetSchedule"
  }
}
