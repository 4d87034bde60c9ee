/*
 * Describes a GraphQL query with no arguments that fetches the current live scores as a match
 * list, in the form the Apollo runtime uses to send and parse it. The runtime reads id(),
 * document() and name() to send the request. adapter() turns the JSON response into Data, whose
 * optional LiveScores wraps a MatchListFragment. Because the query carries no state, equality and
 * hashing are overridden so that any two instances match.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.GetLiveScoresQuery_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.MatchListFragment
import com.ibm.events.android.wimbledon.selections.GetLiveScoresQuerySelections

/**
 * A plain class and not a data class, because Kotlin data classes need at least one constructor
 * property and this query has none.
 */
class GetLiveScoresQuery() : Query<GetLiveScoresQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is left empty because the operation declares no variables, so nothing is written
     * for any value of withDefaultValues.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = GetLiveScoresQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.ibm.events.android.wimbledon.type.Query.type,
    )
        .selections(GetLiveScoresQuerySelections.__root)
        .build()

    /**
     * Any GetLiveScoresQuery equals any other, so separate instances count as the same query.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is GetLiveScoresQuery
    }

    /**
     * The hash comes from the class object, so every instance shares one hash, which keeps it
     * consistent with equals.
     */
    override fun hashCode() = GetLiveScoresQuery::class.hashCode()

    companion object {
        const val OPERATION_ID: String =
            "c6a692e41d32f6b39dc8788a38b3a4ccc3279f4319138c2e933fe041fd3d7ab1"

        // The fragments nest: MatchListFragment spreads MatchFragment, which pulls in the flags,
        // scores and team fragments, and MatchScoresFragment reaches the per-team set scores
        // through MatchScoreTennisSetFragment; a name changed here must match the fragment
        // classes.
        val OPERATION_DOCUMENT: String
            get() =
                "query GetLiveScores { liveScores { __typename ...MatchListFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment MatchListFragment on MatchList { __typename epoch matches { __typename ...MatchFragment } }"

        const val OPERATION_NAME: String = "GetLiveScores"
    }

    /**
     * liveScores is nullable, so code reading Data has to handle a missing list.
     */
    data class Data(
        val liveScores: LiveScores?,
    ) : Query.Data

    /**
     * __typename sits beside the fragment because the document requests __typename on liveScores
     * before spreading MatchListFragment.
     */
    data class LiveScores(
        val __typename: String,
        val matchListFragment: MatchListFragment,
    )
}
