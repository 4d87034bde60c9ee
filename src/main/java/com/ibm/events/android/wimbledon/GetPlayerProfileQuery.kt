/*
 * Describes the GraphQL query that fetches one player's profile for a given year. It holds the
 * query text, id and name as constants and two variables, a player id and a year. It tells Apollo
 * how to write those variables and how to parse the reply. A caller creates an instance and passes
 * it to the client. The client calls serializeVariables to build the request body. It then runs
 * the reply's data object through adapter() to produce Data, whose getPlayerProfile wraps the
 * fields of PlayerProfileFragment.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetPlayerProfileQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.adapter.GetPlayerProfileQuery_VariablesAdapter
import com.ibm.events.android.wimbledon.fragment.PlayerProfileFragment
import com.ibm.events.android.wimbledon.selections.GetPlayerProfileQuerySelections

/**
 * As a data class, equality and hash code depend on both getPlayerProfileId and year, so instances
 * are equal only when both values match.
 */
data class GetPlayerProfileQuery(
  val getPlayerProfileId: String,
  val year: Int
) : Query<GetPlayerProfileQuery.Data> {
  /**
   * id() returns the fixed OPERATION_ID constant, not a value derived from the variables, so every
   * instance reports the same id whatever player or year it carries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a root field named data with the schema's Query type and the generated selections,
   * giving a compiled form of the same field tree the document text requests.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.ibm.events.android.wimbledon.type.Query.type
    ).selections(GetPlayerProfileQuerySelections.__root).build()

  /**
   * The Data adapter is wrapped by obj() so it reads a JSON object. Missing or mistyped fields
   * surface as errors from that adapter, not from this class.
   */
  override fun adapter(): Adapter<Data> = GetPlayerProfileQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both variables are written by the generated adapter. In the document, getPlayerProfileId is
    // bound to the id argument of getPlayerProfile, and year to the year argument.
    GetPlayerProfileQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * getPlayerProfile is nullable, so a server reply with a null profile, for example for an
   * unknown id, yields Data whose getPlayerProfile is null.
   */
  data class Data(
    val getPlayerProfile: GetPlayerProfile?
  ) : Query.Data

  /**
   * The profile fragment is read from the same JSON object as __typename, since the document
   * spreads PlayerProfileFragment inline.
   */
  data class GetPlayerProfile(
    val __typename: String,
    val playerProfileFragment: PlayerProfileFragment
  )

  companion object {
    const val OPERATION_ID: String = "37515fc19024e729308628832b6279bde5a8d3ca730c1a7c476da51e673b9f40"

    /**
     * GraphQL requires every fragment reached from PlayerProfileFragment to be defined in the same
     * document, so all of them are listed. That includes the Match and MatchTeam fragments also
     * used by the player list query. The dollar signs are escaped so Kotlin does not treat them as
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPlayerProfile(\$getPlayerProfileId: String!, \$year: Int!) { getPlayerProfile(id: \$getPlayerProfileId, year: \$year) { __typename ...PlayerProfileFragment } }  fragment PlayerNationFragment on PlayerNation { __typename code country }  fragment PlayerBirthFragment on PlayerBirth { __typename date place }  fragment PlayerMeasurementFragment on PlayerMeasurement { __typename imperial metric }  fragment PlayerRankFragment on PlayerRank { __typename currentSingles highSingles currentDoubles highDoubles }  fragment PlayerCareerResultsFragment on PlayerCareerResults { __typename singlesTitles matchesWon matchesLost prizeMoney }  fragment PlayerResultsFragment on PlayerResults { __typename career { __typename ...PlayerCareerResultsFragment } }  fragment PlayerEventEntryFragment on PlayerEventEntry { __typename eventId eventName seed }  fragment PlayerEventFragment on PlayerEvent { __typename numPlayed bestSingles bestDoubles eventsEntered { __typename ...PlayerEventEntryFragment } }  fragment PlayerGrandSlamHistoryFragment on PlayerGrandSlamHistory { __typename yearValue AO RG WIM USO }  fragment PlayerBioDetailsFragment on PlayerBioDetails { __typename id firstName lastName nation { __typename ...PlayerNationFragment } birth { __typename ...PlayerBirthFragment } sex height { __typename ...PlayerMeasurementFragment } plays rank { __typename ...PlayerRankFragment } results { __typename ...PlayerResultsFragment } event { __typename ...PlayerEventFragment } singlesHistory { __typename ...PlayerGrandSlamHistoryFragment } doublesHistory { __typename ...PlayerGrandSlamHistoryFragment } }  fragment PlayerStatFragment on PlayerStat { __typename round display }  fragment StatsFragment on PlayerStats { __typename title stats { __typename ...PlayerStatFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment PlayerStatusMatchFragment on PlayerStatusMatch { __typename order matchId eventName shortEventName eventCode courtName shortCourtName courtId roundCode roundName roundNameShort status statusCode conjunction notBefore comment team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } shortScore }  fragment PlayerMatchStatusFragment on PlayerMatchStatus { __typename matches { __typename ...PlayerStatusMatchFragment } }  fragment PlayerProfileFragment on PlayerProfile { __typename id firstName lastName bioData { __typename ...PlayerBioDetailsFragment } playerStats { __typename ...StatsFragment } matches { __typename ...MatchFragment } status { __typename ...PlayerMatchStatusFragment } }"

    /**
     * OPERATION_NAME must match the name after the query keyword in OPERATION_DOCUMENT, here
     * GetPlayerProfile.
     */
    const val OPERATION_NAME: String = "GetPlayerProfile"
  }
}
