/*
 * Describes, as Apollo compiled selections, the response shape of the contentList query: a
 * non-null list of ContentSummary items whose fields come from the shared ContentSummary fragment
 * selections. __root is the entry point and nests the private __contentList list as the selections
 * of each list element. The __typename field and the fragment together let response handling check
 * each item's runtime type against the fragment's possible types before it applies the fragment's
 * fields.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.fragment.selections.ContentSummaryFragmentSelections
import com.ibm.events.android.wimbledon.type.ContentSummary
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 0)
object GetContentListQuerySelections {
    /**
     * Must stay above __root because object properties initialize in source order; if it moved
     * below, __root would read this list while it is still null.
     */
    private val __contentList = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ContentSummary",
            possibleTypes = listOf("ContentSummary")
        )
        .selections(ContentSummaryFragmentSelections.__root)
        .build()
    )

    /**
     * Each of the six arguments is built by passing its name and a Query argument definition to
     * GeneralHelpers.buildVariableArgument. Only the outer list is marked non-null, so individual
     * elements may still be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contentList",
            type = ContentSummary.type.list().notNull()
        )
        .arguments(listOf(
            GeneralHelpers.buildVariableArgument("categories", CompiledArgument.Builder(Query.__contentList_categories)),
            GeneralHelpers.buildVariableArgument("count", CompiledArgument.Builder(Query.__contentList_count)),
            GeneralHelpers.buildVariableArgument("endDate", CompiledArgument.Builder(Query.__contentList_endDate)),
            GeneralHelpers.buildVariableArgument("startDate", CompiledArgument.Builder(Query.__contentList_startDate)),
            GeneralHelpers.buildVariableArgument("tags", CompiledArgument.Builder(Query.__contentList_tags)),
            GeneralHelpers.buildVariableArgument("types", CompiledArgument.Builder(Query.__contentList_types))
        ))
        .selections(__contentList)
        .build()
    )
}
