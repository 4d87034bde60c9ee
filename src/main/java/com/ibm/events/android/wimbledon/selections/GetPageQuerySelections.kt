/*
 * Selection tree for the getPage query: a non-null Page field chosen by contentId and type, whose
 * fields come from the shared Page fragment selections. The private __getPage list pairs
 * __typename with a fragment restricted to Page, and __root places that list under getPage with
 * its two arguments.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.fragment.selections.PageFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Page
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 0)
object GetPageQuerySelections {
    /**
     * Kept above __root because object properties initialize in source order and __root reads this
     * list.
     */
    private val __getPage = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Page",
            possibleTypes = listOf("Page")
        )
        .selections(PageFragmentSelections.__root)
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getPage",
            type = Page.type.notNull()
        )
        .arguments(listOf(
            GeneralHelpers.buildVariableArgument("contentId", CompiledArgument.Builder(Query.__getPage_contentId)),
            GeneralHelpers.buildVariableArgument("type", CompiledArgument.Builder(Query.__getPage_type))
        ))
        .selections(__getPage)
        .build()
    )
}
