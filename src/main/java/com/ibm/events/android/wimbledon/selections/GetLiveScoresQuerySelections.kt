/*
 * Selection tree for the liveScores query: a nullable MatchList field with no arguments, filled
 * from the shared MatchList fragment selections. __root nests the private __liveScores list, which
 * pairs __typename with a fragment limited to MatchList.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.fragment.selections.MatchListFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.MatchList

@StabilityInferred(parameters = 0)
object GetLiveScoresQuerySelections {
    /**
     * Declared first because object property initializers run from top to bottom and __root reads
     * this list.
     */
    private val __liveScores = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "MatchList",
            possibleTypes = listOf("MatchList")
        )
        .selections(MatchListFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "liveScores",
            type = MatchList.type
        )
        .selections(__liveScores)
        .build()
    )
}
