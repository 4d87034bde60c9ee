/*
 * Selection tree for the draw query: a nullable Draw field, filtered by eventCode and year, whose
 * body is the shared Draw fragment selections. The private __draw list supplies __typename and a
 * fragment limited to the Draw type, and __root wraps it under the draw field with its two
 * arguments.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.fragment.selections.DrawFragmentSelections
import com.ibm.events.android.wimbledon.type.Draw
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 0)
object GetDrawQuerySelections {
    /**
     * Must come before __root, since object property initializers run in source order and __root
     * reads this list.
     */
    private val __draw = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Draw",
            possibleTypes = listOf("Draw")
        )
        .selections(DrawFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "draw",
            type = Draw.type
        )
        .arguments(listOf(
            GeneralHelpers.buildVariableArgument("eventCode", CompiledArgument.Builder(Query.__draw_eventCode)),
            GeneralHelpers.buildVariableArgument("year", CompiledArgument.Builder(Query.__draw_year))
        ))
        .selections(__draw)
        .build()
    )
}
