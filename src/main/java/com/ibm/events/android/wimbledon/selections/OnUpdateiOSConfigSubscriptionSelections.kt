/*
 * Describes, as Apollo compiled selections, the response shape of the onUpdateiOSConfig
 * subscription. __root wraps one ConfigList field. Inside it, __typename and the ConfigList
 * fragment select the data, and the fragment's own selections list the config fields.
 */
package com.ibm.events.android.wimbledon.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigList
import com.ibm.events.android.wimbledon.type.GraphQLString

@StabilityInferred(parameters = 0)
object OnUpdateiOSConfigSubscriptionSelections {
    /**
     * __typename is notNull, and the fragment applies when its value is ConfigList.
     */
    private val __onUpdateiOSConfig: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ConfigList",
            possibleTypes = listOf("ConfigList")
        )
            .selections(ConfigListFragmentSelections.__root)
        .build()
    )

    /**
     * The ConfigList field may be null because its type lacks notNull.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "onUpdateiOSConfig",
            type = ConfigList.type
        )
            .selections(__onUpdateiOSConfig)
            .build()
    )
}
