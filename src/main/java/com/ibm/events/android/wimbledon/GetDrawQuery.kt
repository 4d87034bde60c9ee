/*
 * Describes the GetDraw GraphQL query, which takes a required year and eventCode and asks for a
 * single draw through DrawFragment. Apollo identifies and sends the operation with id, document
 * and name. serializeVariables writes both arguments as the variables JSON, adapter parses the
 * response into Data, and rootField hands over the selection tree rooted at the schema's Query
 * type.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetDrawQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetDrawQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.DrawFragment
import com.ibm.events.android.wimbledon.selections.GetDrawQuerySelections

/**
 * The document declares year as Int! and eventCode as String!, which matches these non-null Kotlin
 * properties. With no toString override, the data-class default prints both values, for example
 * GetDrawQuery(year=5, eventCode=X).
 */
data class GetDrawQuery(
  val year: Int,
  val eventCode: String,
) : Query<GetDrawQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetDrawQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query instance itself is passed in, so the variables adapter reads year and eventCode
    // from it. withDefaultValues is passed through unchanged.
    GetDrawQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The root is named data, matching the top-level key of a GraphQL response, and its
   * sub-selections come from GetDrawQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.ibm.events.android.wimbledon.type.Query.type
        )
          .selections(GetDrawQuerySelections.__root)
          .build()

  /**
   * draw is null when the server returns null for that year and eventCode pair.
   */
  data class Data(
    val draw: Draw?,
  ) : Query.Data

  data class Draw(
    val __typename: String,
    val drawFragment: DrawFragment,
  )

  companion object {
    /**
     * id() returns this fixed string as the identifier of the operation.
     */
    const val OPERATION_ID: String =
        "867e5a0c53402fec1644948f778dbd029c029cbe661eab603f4efeebdfa24f6f"

    /**
     * The document has to define every fragment it reaches. DrawFragment spreads MatchFragment,
     * which pulls in MatchFlagsFragment, MatchTeamFragment and MatchScoresFragment.
     * MatchScoresFragment in turn reaches MatchScoreTennisSetFragment and then
     * MatchScoreTennisSetTeamScoreFragment, so all seven are listed after the query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDraw(${'$'}year: Int!, ${'$'}eventCode: String!) { draw(year: ${'$'}year, eventCode: ${'$'}eventCode) { __typename ...DrawFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment DrawFragment on Draw { __typename drawFormat drawSize eventName matches { __typename ...MatchFragment } prizeMoney totalRounds }"

    const val OPERATION_NAME: String = "GetDraw"
  }
}
