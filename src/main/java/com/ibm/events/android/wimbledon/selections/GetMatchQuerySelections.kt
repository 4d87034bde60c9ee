/*
 * Selection tree for the slamtracker query: a nullable SlamtrackerData field, filtered by matchId
 * and year, that selects only __typename and a match field. It uses no fragment; the match data
 * arrives as a single AWSJSON scalar rather than as nested selections.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.ibm.events.android.wimbledon.type.AWSJSON
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.Query
import com.ibm.events.android.wimbledon.type.SlamtrackerData
import unnamed.GeneralHelpers

@StabilityInferred(parameters = 0)
object GetMatchQuerySelections {
    /**
     * This is a plain field list rather than a fragment, so no type-condition check applies and
     * both entries are read directly. It must precede __root because of source-order
     * initialization.
     */
    private val __slamtracker: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "match",
            type = AWSJSON.type
        )
        .build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slamtracker",
            type = SlamtrackerData.type
        )
        .arguments(listOf(
            GeneralHelpers.buildVariableArgument("matchId", CompiledArgument.Builder(Query.__slamtracker_matchId)),
            GeneralHelpers.buildVariableArgument("year", CompiledArgument.Builder(Query.__slamtracker_year))
        ))
        .selections(__slamtracker)
        .build()
    )
}
