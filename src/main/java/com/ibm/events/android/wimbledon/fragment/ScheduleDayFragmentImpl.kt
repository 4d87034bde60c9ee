/*
 * Describes the schedule-day fragment to the Apollo runtime: it supplies the response adapter that
 * turns JSON into ScheduleDayFragment, the root field with its selection set, and a variable
 * serialization that writes nothing because the fragment has no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ScheduleDayFragmentSelections
import com.ibm.events.android.wimbledon.type.ScheduleDay

class ScheduleDayFragmentImpl : Fragment<ScheduleDayFragment> {
  override fun adapter(): Adapter<ScheduleDayFragment> = ScheduleDayFragmentImpl_ResponseAdapter.ScheduleDayFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ScheduleDay.type).
      selections(ScheduleDayFragmentSelections.__root).
      build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * The class holds no state or variables, so any two instances compare equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
