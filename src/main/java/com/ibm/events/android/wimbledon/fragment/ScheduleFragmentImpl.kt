/*
 * Describes the schedule fragment to the Apollo runtime. rootField gives the selection tree to
 * read against a Schedule, and adapter supplies the parser for the fragment's data. Equality
 * depends only on the class, since the fragment holds no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleFragmentSelections
import com.ibm.events.android.wimbledon.type.Schedule

class ScheduleFragmentImpl : Fragment<ScheduleFragment> {

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = Schedule.type
    ).selections(
        selections = ScheduleFragmentSelections.__root
    ).build()

    /**
     * Writes nothing because the fragment declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) { }

    override fun adapter(): Adapter<ScheduleFragment> = ScheduleFragmentImpl_ResponseAdapter.ScheduleFragment.obj()

    /**
     * Any two instances are equal because the class carries no state, and hashCode below hashes
     * the class so equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this@ScheduleFragmentImpl::class.hashCode()

}
