/*
 * Describes the MatchTeam fragment to Apollo: rootField pairs the MatchTeam type with its
 * selection set, and adapter supplies the object adapter that reads and writes MatchTeamFragment
 * values as JSON.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.MatchTeamFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchTeam

class MatchTeamFragmentImpl : Fragment<MatchTeamFragment> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
          "data",
          MatchTeam.type
        )
        .selections(MatchTeamFragmentSelections.__root)
        .build()
    }

    override fun adapter(): Adapter<MatchTeamFragment> {
        return MatchTeamFragmentImpl_ResponseAdapter.MatchTeamFragment.obj()
    }

    /**
     * Writes nothing, because this class holds no variables to serialize.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

    /**
     * Any two instances are equal because the class carries no state, and hashCode agrees by
     * hashing the class itself.
     */
    override fun equals(other: Any?) =
      other?.javaClass == this::class.java
    override fun hashCode() = this::class.hashCode()
}
