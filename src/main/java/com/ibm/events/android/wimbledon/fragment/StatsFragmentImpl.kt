/*
 * Registers the stats fragment with the Apollo runtime. adapter() returns the object-wrapped
 * parser for StatsFragment, rootField() describes its selections on the PlayerStats type under a
 * field named data, and there are no variables to serialize.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.StatsFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerStats

@StabilityInferred(parameters = 1)
class StatsFragmentImpl : Fragment<StatsFragment> {
  override fun adapter(): Adapter<StatsFragment> =
      StatsFragmentImpl_ResponseAdapter.StatsFragment.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = PlayerStats.type)
      .selections(StatsFragmentSelections.__root)
      .build()

  /**
   * All instances are interchangeable, so equality checks only the runtime class and hashCode
   * follows it.
   */
  override fun equals(other: Any?): Boolean =
      other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
