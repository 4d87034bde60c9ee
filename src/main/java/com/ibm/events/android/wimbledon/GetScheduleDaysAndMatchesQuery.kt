/*
 * Describes one GraphQL query that fetches, in a single request, all schedule days of a year
 * together with the court-by-court schedule for one tournament day. The constructor values become
 * the query variables and are written out by serializeVariables through the generated variables
 * adapter. The JSON reply is read back through adapter() into Data. document(), id() and name()
 * supply the operation text, identifier and name that go with the request.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetScheduleDaysAndMatchesQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetScheduleDaysAndMatchesQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.ScheduleDayFragment
import com.ibm.events.android.wimbledon.fragment.ScheduleFragment
import com.ibm.events.android.wimbledon.selections.GetScheduleDaysAndMatchesQuerySelections

/**
 * year feeds both root fields, while tournDay only selects the schedule. statusCode defaults to
 * Optional.Absent, so unless a caller wraps a value (or null) in Optional.Present, the variable is
 * left out of the request rather than sent as null.
 */
data class GetScheduleDaysAndMatchesQuery(
  val year: Int,
  val tournDay: Int,
  val statusCode: Optional<String?> = Optional.Absent
) : Query<GetScheduleDaysAndMatchesQuery.Data> {
  /**
   * scheduleDays is a non-null list, but schedule is nullable, so callers must handle a reply that
   * has days but no schedule.
   */
  data class Data(
    val scheduleDays: List<ScheduleDay>,
    val schedule: Schedule?
  ) : Query.Data

  /**
   * Pairs the runtime __typename with the ScheduleDayFragment fields, matching the "__typename
   * ...ScheduleDayFragment" selection in the document.
   */
  data class ScheduleDay(
    val __typename: String,
    val scheduleDayFragment: ScheduleDayFragment
  )

  /**
   * Same shape for the schedule root field; courts, their matches, teams, scores and flags all sit
   * inside ScheduleFragment through its nested fragments.
   */
  data class Schedule(
    val __typename: String,
    val scheduleFragment: ScheduleFragment
  )

  /**
   * obj() turns the generated field-by-field Data adapter into an Adapter<Data> that reads the
   * whole data object of the reply.
   */
  override fun adapter(): Adapter<Data> = GetScheduleDaysAndMatchesQuery_ResponseAdapter.Data.obj(
      )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the compiled selection tree rooted at "data" on the schema's Query type;
   * GetScheduleDaysAndMatchesQuerySelections.__root has to describe the same fields as
   * OPERATION_DOCUMENT, or code walking these selections would disagree with the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
  ).selections(
      selections = GetScheduleDaysAndMatchesQuerySelections.__root
  ).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes year, tournDay and statusCode as JSON variables; the variables adapter decides how an
    // Absent statusCode and withDefaultValues are treated.
    GetScheduleDaysAndMatchesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  companion object {
    /**
     * Opaque identifier returned by id() alongside the document text.
     */
    const val OPERATION_ID: String =
        "3f2836f016e45d66d1d9d10cb2141c62b39f9c7107b680c2f53f440f31c8473a"

    /**
     * Full query text plus every fragment it spreads, down to team names, set scores and
     * tiebreaks; the \$ escapes stop Kotlin from reading the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetScheduleDaysAndMatches(\$year: Int!, \$tournDay: Int!, \$statusCode: String) { scheduleDays(year: \$year) { __typename ...ScheduleDayFragment } schedule(year: \$year, tournDay: \$tournDay, statusCode: \$statusCode) { __typename ...ScheduleFragment } }  fragment ScheduleDayFragment on ScheduleDay { __typename currentDay displayDay message messageShort order practice quals released tournDay year }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment ScheduleCourtFragment on ScheduleCourt { __typename courtId courtName matches { __typename ...MatchFragment } session sessionName startEpoch year }  fragment ScheduleFragment on Schedule { __typename comments courts { __typename ...ScheduleCourtFragment } footerComment tournDay year }"

    const val OPERATION_NAME: String = "GetScheduleDaysAndMatches"
  }
}
