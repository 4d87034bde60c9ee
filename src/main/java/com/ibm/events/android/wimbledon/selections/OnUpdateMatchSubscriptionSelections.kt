/*
 * Describes, as Apollo compiled selections, the response shape of the onUpdateMatch subscription.
 * __root selects one nullable Match field, whose nested list adds __typename and the Match
 * fragment. The fragment's selections supply the match data.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.MatchFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Match

@StabilityInferred(parameters = 0)
object OnUpdateMatchSubscriptionSelections {
    /**
     * __typename is required here and decides whether the Match fragment applies.
     */
    private val __onUpdateMatch: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Match",
            possibleTypes = listOf("Match")
        )
            .selections(MatchFragmentSelections.__root)
        .build()
    )

    /**
     * Only this list is public, and it wraps the private child list under the onUpdateMatch field.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateMatch",
            type = Match.type
        )
            .selections(__onUpdateMatch)
            .build()
    )
}
