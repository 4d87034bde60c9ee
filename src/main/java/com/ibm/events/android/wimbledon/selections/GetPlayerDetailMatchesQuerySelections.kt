/*
 * Selection tree for the getPlayer field: a nullable PlayerDetail field filled from the shared
 * PlayerDetail fragment selections. __root wraps the private __getPlayer list, which adds
 * __typename so the fragment, limited to PlayerDetail, can be matched.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.ibm.events.android.wimbledon.fragment.selections.PlayerDetailFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerDetail
import com.ibm.events.android.wimbledon.type.Query

@StabilityInferred(parameters = 0)
object GetPlayerDetailMatchesQuerySelections {
    /**
     * Declared before __root because object property initializers run in textual order.
     */
    private val __getPlayer = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PlayerDetail",
            possibleTypes = listOf("PlayerDetail")
        )
        .selections(PlayerDetailFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getPlayer",
            type = PlayerDetail.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__getPlayer_id).value(CompiledVariable("playerId")).build()
        ))
        .selections(__getPlayer)
        .build()
    )
}
