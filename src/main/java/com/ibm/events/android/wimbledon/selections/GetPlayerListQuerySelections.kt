/*
 * Selection tree for the listPlayers query: a nullable PlayerList field for one year, whose fields
 * come from the shared PlayerList fragment selections. __root nests the private __listPlayers
 * list, which is made of __typename and a fragment limited to PlayerList.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.ibm.events.android.wimbledon.fragment.selections.PlayerListFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerList
import com.ibm.events.android.wimbledon.type.Query

@StabilityInferred(parameters = 0)
object GetPlayerListQuerySelections {
    /**
     * Declared ahead of __root because object properties initialize in source order; reordering
     * them would leave __root holding null.
     */
    private val __listPlayers = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PlayerList",
            possibleTypes = listOf("PlayerList")
        )
        .selections(PlayerListFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "listPlayers",
            type = PlayerList.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__listPlayers_year).value(CompiledVariable("year")).build()
        ))
        .selections(__listPlayers)
        .build()
    )
}
