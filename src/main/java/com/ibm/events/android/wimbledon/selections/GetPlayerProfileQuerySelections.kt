/*
 * Selection tree for the getPlayerProfile query: a nullable PlayerProfile field selected by an id
 * and a year, filled from the shared PlayerProfile fragment selections. The private
 * __getPlayerProfile list supplies __typename and a fragment limited to PlayerProfile, and __root
 * nests it together with the two arguments.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.fragment.selections.PlayerProfileFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerProfile
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 0)
object GetPlayerProfileQuerySelections {
    /**
     * Kept above __root because object property initializers run in order and __root reads this
     * list.
     */
    private val __getPlayerProfile = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PlayerProfile",
            possibleTypes = listOf("PlayerProfile")
        )
        .selections(PlayerProfileFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getPlayerProfile",
            type = PlayerProfile.type
        )
        .arguments(listOf(
            GeneralHelpers.buildVariableArgument("getPlayerProfileId", CompiledArgument.Builder(Query.__getPlayerProfile_id)),
            GeneralHelpers.buildVariableArgument("year", CompiledArgument.Builder(Query.__getPlayerProfile_year))
        ))
        .selections(__getPlayerProfile)
        .build()
    )
}
