/*
 * Describes, as Apollo compiled selections, the response shape of the onUpdateConfigStubsIOS
 * subscription. Its field uses the same nested selections as the Android variant: __typename plus
 * the StubsConfig fragment. Only the top-level field name differs.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.StubsConfigFragmentSelections
import com.ibm.events.android.wimbledon.type.GraphQLString
import com.ibm.events.android.wimbledon.type.StubsConfig

@StabilityInferred(parameters = 0)
object OnUpdateConfigStubsIOSSubscriptionSelections {
    /**
     * Declared above __root because object initializers run in order and __root reads this list.
     */
    private val __onUpdateConfigStubsIOS: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "StubsConfig",
            possibleTypes = listOf("StubsConfig")
        )
            .selections(StubsConfigFragmentSelections.__root)
        .build()
    )

    /**
     * StubsConfig.type has no notNull, so the subscription value may arrive as null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateConfigStubsIOS",
            type = StubsConfig.type
        )
            .selections(__onUpdateConfigStubsIOS)
            .build()
    )
}
