/*
 * Selection tree for the listPlayersLookup query: a nullable PlayerLookupList field for one year,
 * whose contents come from the shared PlayerLookupList fragment selections. The private
 * __listPlayersLookup list pairs __typename with a fragment limited to PlayerLookupList, and
 * __root nests it under the field.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.ibm.events.android.wimbledon.fragment.selections.PlayerLookupListFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.PlayerLookupList
import com.ibm.events.android.wimbledon.type.Query

@StabilityInferred(parameters = 0)
object GetPlayerIdMappingsQuerySelections {
    /**
     * Must stay above __root because Kotlin object properties initialize from top to bottom and
     * __root reads this list.
     */
    private val __listPlayersLookup = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PlayerLookupList",
            possibleTypes = listOf("PlayerLookupList")
        )
        .selections(PlayerLookupListFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "listPlayersLookup",
            type = PlayerLookupList.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__listPlayersLookup_year).value(CompiledVariable("year")).build()
        ))
        .selections(__listPlayersLookup)
        .build()
    )
}
