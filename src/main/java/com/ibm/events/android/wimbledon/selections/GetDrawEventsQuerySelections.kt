/*
 * Selection tree for the drawEvents query: a nullable DrawEventList field that takes a year
 * argument and whose contents are the shared DrawEventList fragment selections. __root nests the
 * private __drawEvents list, which pairs the __typename field with a fragment restricted to the
 * DrawEventList type.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.ibm.events.android.wimbledon.fragment.selections.DrawEventListFragmentSelections
import com.ibm.events.android.wimbledon.type.DrawEventList
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query

@StabilityInferred(parameters = 0)
object GetDrawEventsQuerySelections {
    /**
     * Declared before __root because object properties initialize from top to bottom; reordering
     * them would hand __root a null list.
     */
    private val __drawEvents = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "DrawEventList",
            possibleTypes = listOf("DrawEventList")
        )
        .selections(DrawEventListFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "drawEvents",
            type = DrawEventList.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__drawEvents_year).value(CompiledVariable("year")).build()
        ))
        .selections(__drawEvents)
        .build()
    )
}
