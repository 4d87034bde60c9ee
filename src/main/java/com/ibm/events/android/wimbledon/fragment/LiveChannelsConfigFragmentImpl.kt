/*
 * Describes the live channels config fragment to Apollo. adapter() supplies the parser for
 * LiveChannelsConfigFragment, rootField() gives the field tree, and serializeVariables writes
 * nothing because the fragment has no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.LiveChannelsConfigFragmentSelections
import com.ibm.events.android.wimbledon.type.LiveChannelsConfig

@StabilityInferred(parameters = 1)
class LiveChannelsConfigFragmentImpl: Fragment<LiveChannelsConfigFragment> {
    override fun adapter(): Adapter<LiveChannelsConfigFragment> =
        LiveChannelsConfigFragmentImpl_ResponseAdapter.LiveChannelsConfigFragment.obj()

    /**
     * Equality and the hash depend only on the class, because the instance holds no state, so any
     * two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Builds a root field named data of the LiveChannelsConfig type, whose child fields come from
     * LiveChannelsConfigFragmentSelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = LiveChannelsConfig.type
        ).selections(LiveChannelsConfigFragmentSelections.__root)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // no variables
    }
}
