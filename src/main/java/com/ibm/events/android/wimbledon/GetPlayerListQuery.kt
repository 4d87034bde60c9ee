/*
 * Describes one GraphQL query operation for the Apollo client: it supplies the query text, its id
 * and name, and the year variable. It also tells Apollo how to write that variable and how to read
 * the reply. A caller builds an instance with a year and hands it to the client. The client calls
 * serializeVariables to put the year into the request, then uses adapter() to turn the JSON data
 * object into Data.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetPlayerListQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetPlayerListQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.PlayerListFragment
import com.ibm.events.android.wimbledon.selections.GetPlayerListQuerySelections

/**
 * As a data class, two queries built with the same year are equal and share a hash code.
 */
data class GetPlayerListQuery(
  val year: Int
) : Query<GetPlayerListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named data with the schema's Query type and attaches the generated
   * selection set, so the compiled tree has the same shape the document requests.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
    ).selections(GetPlayerListQuerySelections.__root).build()

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object and produces the Data value
   * the client returns.
   */
  override fun adapter(): Adapter<Data> = GetPlayerListQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes year as the $year argument; withDefaultValues is passed on
    // unchanged.
    GetPlayerListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * listPlayers is nullable, so a reply whose listPlayers is null gives Data with null here.
   */
  data class Data(
    val listPlayers: ListPlayers?
  ) : Query.Data

  /**
   * The fragment's fields come from the same JSON object as __typename, because the document
   * spreads PlayerListFragment inline instead of nesting it under its own key.
   */
  data class ListPlayers(
    val __typename: String,
    val playerListFragment: PlayerListFragment
  )

  companion object {
    const val OPERATION_ID: String = "17686aef6dd7525f7c4afdaee4959b54731fa2c8bbe869eab6bf2e18e2de367b"

    /**
     * GraphQL requires every fragment that is spread, directly or through another fragment, to be
     * defined in the same document, so all of them are included. The dollar signs are escaped so
     * Kotlin keeps them as literal variable markers instead of string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPlayerList(\$year: Int!) { listPlayers(year: \$year) { __typename ...PlayerListFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment PlayerFragment on Player { __typename id lastName firstName tvName country gender bioType seed seedValue bioImage birthDate birthPlace residence height weight plays turnedPro countryLong singlesRank doublesRank careerPrizeMoney eventsEntered matches { __typename ...MatchFragment } }  fragment PlayerListFragment on PlayerList { __typename players { __typename ...PlayerFragment } }"

    const val OPERATION_NAME: String = "GetPlayerList"
  }
}
