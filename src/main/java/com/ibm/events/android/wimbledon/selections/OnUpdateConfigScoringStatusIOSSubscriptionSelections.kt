/*
 * Describes, as Apollo compiled selections, the response shape of the
 * onUpdateConfigScoringStatusIOS subscription. __root selects that single field, and its nested
 * list asks for __typename and the ScoringStatus fragment's fields. The fragment applies when
 * __typename is ScoringStatus.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ScoringStatusFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.ScoringStatus

@StabilityInferred(parameters = 0)
object OnUpdateConfigScoringStatusIOSSubscriptionSelections {
    /**
     * Object initializers run top to bottom, so this list is built before __root reads it.
     */
    private val __onUpdateConfigScoringStatusIOS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ScoringStatus",
            possibleTypes = listOf("ScoringStatus")
        )
            .selections(ScoringStatusFragmentSelections.__root)
        .build()
    )

    /**
     * The field type lacks notNull, so each update's value may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateConfigScoringStatusIOS",
            type = ScoringStatus.type
        )
            .selections(__onUpdateConfigScoringStatusIOS)
            .build()
    )
}
