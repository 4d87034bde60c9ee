/*
 * Registers the match fragment with Apollo by supplying its response adapter, a root field typed
 * as Match with MatchFragmentSelections, and no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.fragment.selections.MatchFragmentSelections
import com.ibm.events.android.wimbledon.type.Match

class MatchFragmentImpl : Fragment<MatchFragment> {
    override fun adapter(): Adapter<MatchFragment> = MatchFragmentImpl_ResponseAdapter.MatchFragment.obj(false)

    /**
     * Equality depends only on the class, so any two instances can stand in for each other as
     * keys.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == MatchFragmentImpl::class

    override fun hashCode(): Int = MatchFragmentImpl::class.hashCode()

    /**
     * The root field is named data and typed Match, and its selections set which fields the
     * response is expected to contain.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Match.type)
        .selections(MatchFragmentSelections.__root)
        .build()

    /**
     * Empty because this fragment declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit {
    }
}
