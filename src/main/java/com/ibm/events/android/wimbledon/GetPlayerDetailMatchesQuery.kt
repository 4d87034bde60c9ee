package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetPlayerDetailMatchesQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetPlayerDetailMatchesQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.PlayerDetailFragment
import com.ibm.events.android.wimbledon.selections.GetPlayerDetailMatchesQuerySelections

/**
 * playerId fills the non-null $playerId variable. As a data class, two queries for the same id
 * compare equal.
 */
data class GetPlayerDetailMatchesQuery(
  val playerId: String
) : Query<GetPlayerDetailMatchesQuery.Data> {
  /**
   * getPlayer is nullable, so a response may carry no player for the requested id.
   */
  data class Data(
    val getPlayer: GetPlayer?
  ) : Query.Data

  /**
   * __typename is selected at every level of the document so the response adapter can read it. The
   * PlayerDetailFragment fields are held in playerDetailFragment rather than repeated here.
   */
  data class GetPlayer(
    val __typename: String,
    val playerDetailFragment: PlayerDetailFragment
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the response into Data and must match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = GetPlayerDetailMatchesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection set as the document, rooted at the Query type, so a normalized
   * cache can read or write this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ibm.events.android.wimbledon.type.Query.type
      ).selections(GetPlayerDetailMatchesQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes playerId under the variable name the document declares.
    GetPlayerDetailMatchesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  companion object {
    /**
     * Stands for OPERATION_DOCUMENT when only the id is sent. It must change whenever the document
     * changes, or a server resolving by id would return selections the adapter does not expect.
     */
    const val OPERATION_ID: String = "67356fa88ad5a5eeed6554728b2ffb0cef762b89746fd60e1f08e9102f2b45d5"

    /**
     * The minified GraphQL document being sent to the server.
     * The un-minified version is:
     * query GetPlayerDetailMatches($playerId: String!) {
     *   getPlayer(id: $playerId) {
     *     __typename
     *     ...PlayerDetailFragment
     *   }
     * }
     * 
     * fragment MatchFlagsFragment on MatchFlags {
     *   __typename
     *   upset
     * }
     * 
     * fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore {
     *   __typename
     *   score
     *   scoreDisplay
     *   tiebreak
     *   tiebreakDisplay
     * }
     * 
     * fragment MatchScoreTennisSetFragment on MatchScoreTennisSet {
     *   __typename
     *   set
     *   team1 {
     *     __typename
     *     ...MatchScoreTennisSetTeamScoreFragment
     *   }
     *   team2 {
     *     __typename
     *     ...MatchScoreTennisSetTeamScoreFragment
     *   }
     * }
     * 
     * fragment MatchScoresFragment on MatchScores {
     *   __typename
     *   gameScore
     *   setDurations
     *   tennisSets {
     *     __typename
     *     ...MatchScoreTennisSetFragment
     *   }
     *   setsWon
     * }
     * 
     * fragment MatchTeamFragment on MatchTeam {
     *   __typename
     *   challengesAvailable
     *   challengesUsed
     *   displayNameA
     *   displayNameB
     *   entryStatus
     *   firstNameA
     *   firstNameB
     *   idA
     *   idB
     *   lastNameA
     *   lastNameB
     *   nationA
     *   nationB
     *   seed
     *   totalSetsWon
     *   won
     * }
     * 
     * fragment MatchFragment on Match {
     *   __typename
     *   broadcaster
     *   comment
     *   conjunction
     *   courtId
     *   courtName
     *   epoch
     *   duration
     *   eventCode
     *   eventName
     *   flags {
     *     __typename
     *     ...MatchFlagsFragment
     *   }
     *   lastServeSpeed
     *   matchId
     *   notBefore
     *   order
     *   roundCode
     *   roundName
     *   roundNameShort
     *   score {
     *     __typename
     *     ...MatchScoresFragment
     *   }
     *   server
     *   shortCourtName
     *   shortEventName
     *   statsLevel
     *   status
     *   statusCode
     *   team1 {
     *     __typename
     *     ...MatchTeamFragment
     *   }
     *   team2 {
     *     __typename
     *     ...MatchTeamFragment
     *   }
     *   winner
     *   year
     *   likelihoodToWin
     *   opponentLikelihoodToWin
     *   predictedWinner
     *   shortScore
     * }
     * 
     * fragment PlayerDetailFragment on PlayerDetail {
     *   __typename
     *   id
     *   first_name
     *   last_name
     *   matchList {
     *     __typename
     *     ...MatchFragment
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlayerDetailMatches(\$playerId: String!) { getPlayer(id: \$playerId) { __typename ...PlayerDetailFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment PlayerDetailFragment on PlayerDetail { __typename id first_name last_name matchList { __typename ...MatchFragment } }"

    /**
     * Must equal the name after "query" in OPERATION_DOCUMENT. In that string, \$ keeps Kotlin
     * from treating $playerId as a template, so the variable name reaches the server literally.
     */
    const val OPERATION_NAME: String = "GetPlayerDetailMatches"
  }
}
