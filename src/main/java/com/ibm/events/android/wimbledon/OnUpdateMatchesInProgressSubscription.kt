/*
 * Describes the OnUpdateMatchesInProgress GraphQL subscription for the Apollo client. It supplies
 * the operation text, name and id that the client sends, and the adapter that turns each pushed
 * JSON payload into a Data value. Data's optional field wraps the server's __typename and a
 * MatchListFragment filled from the fragment spread in the document. The operation takes no
 * variables, so every instance is interchangeable.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateMatchesInProgressSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.MatchListFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateMatchesInProgressSubscriptionSelections

class OnUpdateMatchesInProgressSubscription() : Subscription<OnUpdateMatchesInProgressSubscription.Data> {

    /**
     * Parses each pushed payload into Data through the matching response adapter; obj() makes that
     * adapter read the payload as a JSON object.
     */
    override fun adapter(): Adapter<OnUpdateMatchesInProgressSubscription.Data> = OnUpdateMatchesInProgressSubscription_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the root field named data on the schema's Subscription type, using the selections
     * held in OnUpdateMatchesInProgressSubscriptionSelections. Code that walks responses field by
     * field therefore sees the same shape that OPERATION_DOCUMENT asks for.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.ibm.events.android.wimbledon.type.Subscription.type)
            .selections(OnUpdateMatchesInProgressSubscriptionSelections.__root)
            .build()

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Equality depends only on the class: with no variables, any two instances describe the same
     * operation. hashCode below follows the same rule, so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID: String = "07a5ff491a4a1ef0fbd96255a102dc1e574dd2f650f7d46006267bdb9fb61a4e"
        const val OPERATION_NAME: String = "OnUpdateMatchesInProgress"
        // Sent as the operation text. It declares MatchListFragment and every fragment that it
        // pulls in, down to the per-set team scores, so all spreads can be resolved from this one
        // string.
        val OPERATION_DOCUMENT: String =
            "subscription OnUpdateMatchesInProgress { onUpdateMatchesInProgress { __typename ...MatchListFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }  fragment MatchListFragment on MatchList { __typename epoch matches { __typename ...MatchFragment } }"
    }

    /**
     * onUpdateMatchesInProgress is nullable, so a payload may carry no match list, and callers
     * must check it before reading matches.
     */
    data class Data(
        val onUpdateMatchesInProgress: OnUpdateMatchesInProgress?
    ) : Subscription.Data

    /**
     * Holds the server's __typename together with the MatchListFragment read from the same JSON
     * object through the fragment spread.
     */
    data class OnUpdateMatchesInProgress(
        val __typename: String,
        val matchListFragment: MatchListFragment
    )
}
