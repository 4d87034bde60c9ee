/*
 * Defines a GraphQL subscription without variables, whose pushed payloads carry an optional
 * onUpdateMatch object wrapping a MatchFragment. The client sends the text from document() under
 * the name from name(), and writes nothing from serializeVariables. Each incoming payload goes
 * through the adapter returned by adapter() and becomes a Data instance. rootField() builds the
 * selection tree from OnUpdateMatchSubscriptionSelections under the Subscription root type, which
 * the decoded shape follows.
 */
package com.ibm.events.android.wimbledon

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.adapter.OnUpdateMatchSubscription_ResponseAdapter
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.selections.OnUpdateMatchSubscriptionSelections

class OnUpdateMatchSubscription : Subscription<OnUpdateMatchSubscription.Data> {
    // The operation has no fields, so any two instances are equal
    override fun equals(other: Any?): Boolean = other != null && other::class == OnUpdateMatchSubscription::class

    /**
     * Uses the class's hash, so all instances share one hash code, which keeps them consistent
     * with the class-only equals above.
     */
    override fun hashCode(): Int = OnUpdateMatchSubscription::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Nothing is written because the operation takes no arguments, so withDefaultValues has no
     * effect here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * The adapter builds Data from the JSON payload and has to follow the field layout of
     * OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = OnUpdateMatchSubscription_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data",
            com.ibm.events.android.wimbledon.type.Subscription.type).selections(OnUpdateMatchSubscriptionSelections.__root).build()

    /**
     * onUpdateMatch is nullable, so a payload may arrive without a match and callers must handle
     * null.
     */
    data class Data(
        val onUpdateMatch: OnUpdateMatch?,
    ) : Subscription.Data

    /**
     * __typename sits beside the fragment because the document selects it next to
     * ...MatchFragment.
     */
    data class OnUpdateMatch(
        val __typename: String,
        val matchFragment: MatchFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "392edb9f9f113369f9332b11bd88588fe65a6f1f4601c93c77ec234fb7cffe2c"

        /**
         * MatchFragment spreads MatchFlagsFragment, MatchScoresFragment and MatchTeamFragment, and
         * MatchScoresFragment goes on to MatchScoreTennisSetFragment and
         * MatchScoreTennisSetTeamScoreFragment, so every one of them is defined in this same text.
         */
        val OPERATION_DOCUMENT: String
            get() = "subscription OnUpdateMatch { onUpdateMatch { __typename ...MatchFragment } }  fragment MatchFlagsFragment on MatchFlags { __typename upset }  fragment MatchScoreTennisSetTeamScoreFragment on MatchScoreTennisSetTeamScore { __typename score scoreDisplay tiebreak tiebreakDisplay }  fragment MatchScoreTennisSetFragment on MatchScoreTennisSet { __typename set team1 { __typename ...MatchScoreTennisSetTeamScoreFragment } team2 { __typename ...MatchScoreTennisSetTeamScoreFragment } }  fragment MatchScoresFragment on MatchScores { __typename gameScore setDurations tennisSets { __typename ...MatchScoreTennisSetFragment } setsWon }  fragment MatchTeamFragment on MatchTeam { __typename challengesAvailable challengesUsed displayNameA displayNameB entryStatus firstNameA firstNameB idA idB lastNameA lastNameB nationA nationB seed totalSetsWon won }  fragment MatchFragment on Match { __typename broadcaster comment conjunction courtId courtName epoch duration eventCode eventName flags { __typename ...MatchFlagsFragment } lastServeSpeed matchId notBefore order roundCode roundName roundNameShort score { __typename ...MatchScoresFragment } server shortCourtName shortEventName statsLevel status statusCode team1 { __typename ...MatchTeamFragment } team2 { __typename ...MatchTeamFragment } winner year likelihoodToWin opponentLikelihoodToWin predictedWinner shortScore }"

        const val OPERATION_NAME: String = "OnUpdateMatch"
    }
}
