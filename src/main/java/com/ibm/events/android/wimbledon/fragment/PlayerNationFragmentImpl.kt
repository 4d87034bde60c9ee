/*
 * Describes the player-nation fragment to Apollo. Its adapter reads the response, and its root
 * field is typed as PlayerNation with the generated selections. It serializes no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerNationFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerNation

class PlayerNationFragmentImpl : Fragment<PlayerNationFragment> {
    override fun adapter(): Adapter<PlayerNationFragment> =
            PlayerNationFragmentImpl_ResponseAdapter.PlayerNationFragment.obj()

    override fun rootField(): CompiledField =
            CompiledField.Builder(
                    name = "data",
                    type = PlayerNation.type
            ).selections(
                    selections = PlayerNationFragmentSelections.__root
            ).build()

    /**
     * Instances are interchangeable: any two compare equal and share one class-based hash, as the
     * class holds no state.
     */
    override fun equals(other: Any?): Boolean =
            other?.javaClass == this.javaClass

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Empty because the fragment declares no variables.
     */
    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
    }
}
