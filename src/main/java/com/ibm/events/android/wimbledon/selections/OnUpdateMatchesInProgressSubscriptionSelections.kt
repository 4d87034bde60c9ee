/*
 * Describes, as Apollo compiled selections, the response shape of the onUpdateMatchesInProgress
 * subscription. The top-level field returns a MatchList. Its children are __typename and the
 * MatchList fragment, whose own selections supply the list contents.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.MatchListFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.MatchList

@StabilityInferred(parameters = 0)
object OnUpdateMatchesInProgressSubscriptionSelections {
    /**
     * The fragment matches only the MatchList type, and this list must be initialized before
     * __root uses it.
     */
    private val __onUpdateMatchesInProgress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MatchList",
            possibleTypes = listOf("MatchList")
        )
            .selections(MatchListFragmentSelections.__root)
        .build()
    )

    /**
     * The field type has no notNull, so a null MatchList is allowed.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateMatchesInProgress",
            type = MatchList.type
        )
            .selections(__onUpdateMatchesInProgress)
            .build()
    )
}
