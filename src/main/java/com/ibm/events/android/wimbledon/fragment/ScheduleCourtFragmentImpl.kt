/*
 * Describes the schedule-court fragment to the Apollo runtime. adapter() supplies the unbuffered
 * JSON adapter that builds ScheduleCourtFragment, rootField() roots the selection set at
 * ScheduleCourt.type under the name data, and serializeVariables writes nothing.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleCourtFragmentSelections
import com.ibm.events.android.wimbledon.type.ScheduleCourt

/**
 * Wimbledon schedule court
 */
class ScheduleCourtFragmentImpl : Fragment<ScheduleCourtFragment> {
  override fun adapter(): Adapter<ScheduleCourtFragment> =
      ScheduleCourtFragmentImpl_ResponseAdapter.ScheduleCourtFragment.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = ScheduleCourt.type
  )
    .selections(ScheduleCourtFragmentSelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * Any two instances of this class are equal because it holds no state, and hashCode agrees with
   * that by hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()
}
