/*
 * Describes the video body fragment to Apollo. It supplies the response adapter used for parsing
 * and the root field with its selections, and it declares no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.type.VideoBody

class VideoBodyFragmentImpl : Fragment<VideoBodyFragment> {
    override fun adapter(): Adapter<VideoBodyFragment> = VideoBodyFragmentImpl_ResponseAdapter.VideoBodyFragment.obj()

    /**
     * Any instance equals any other of the same class, and the hash follows the class, because the
     * fragment carries no per-instance state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * The root field is named data and typed VideoBody, with its selections taken from
     * VideoBodyFragmentSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = VideoBody.type)
        .selections(selections = com.ibm.events.android.wimbledon.fragment.selections.VideoBodyFragmentSelections.__root)
        .build()

    /**
     * Writes nothing, since the fragment takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }
}
