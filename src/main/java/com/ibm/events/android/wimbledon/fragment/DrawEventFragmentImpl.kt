/*
 * Describes the draw event fragment to Apollo: which adapter parses it, the root field and
 * selections it applies to on DrawEvent, and how its variables are written.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
"RemoveRedundantQualifierName")

package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.DrawEventFragmentSelections
import com.ibm.events.android.wimbledon.type.DrawEvent

class DrawEventFragmentImpl : Fragment<DrawEventFragment> {
    /**
     * obj() wraps the response adapter so it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<DrawEventFragment> = DrawEventFragmentImpl_ResponseAdapter.DrawEventFragment.obj()


    /**
     * Instances carry no state, so any two DrawEventFragmentImpl objects are equal, and hashCode
     * agrees with that.
     */
    override fun equals(other: Any?) = other != null && other::class == DrawEventFragmentImpl::class

    override fun hashCode() = DrawEventFragmentImpl::class.hashCode()

    /**
     * Roots the selections at a field named data of type DrawEvent.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = DrawEvent.type,
      )
      .selections(DrawEventFragmentSelections.__root)
      .build()

    /**
     * Writes nothing to the writer, whatever withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

}
