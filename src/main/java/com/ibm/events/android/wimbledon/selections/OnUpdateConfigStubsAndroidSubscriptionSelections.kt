/*
 * Describes, as Apollo compiled selections, the response shape of the onUpdateConfigStubsAndroid
 * subscription. __root holds the one top-level field, and its children are __typename plus the
 * StubsConfig fragment. That fragment's own selections supply the config fields.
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
object OnUpdateConfigStubsAndroidSubscriptionSelections {
    /**
     * The fragment's typeCondition and possibleTypes both name StubsConfig, so it matches whenever
     * __typename is StubsConfig.
     */
    private val __onUpdateConfigStubsAndroid: List<CompiledSelection> = listOf(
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
     * The field is nullable here, while __typename inside it is notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateConfigStubsAndroid",
            type = StubsConfig.type
        )
            .selections(__onUpdateConfigStubsAndroid)
            .build()
    )
}
