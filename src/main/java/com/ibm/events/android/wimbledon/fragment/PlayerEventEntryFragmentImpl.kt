/*
 * Describes the event-entry fragment to Apollo. Its root field, named data, points at the
 * PlayerEventEntry type with the generated selections, and its adapter maps JSON to
 * PlayerEventEntryFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerEventEntryFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerEventEntry

class PlayerEventEntryFragmentImpl : Fragment<PlayerEventEntryFragment> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", PlayerEventEntry.type).selections(PlayerEventEntryFragmentSelections.__root).build()

  /**
   * obj() wraps the field adapter so that it also reads and writes the surrounding JSON object.
   */
  override fun adapter(): Adapter<PlayerEventEntryFragment> =
      PlayerEventEntryFragmentImpl_ResponseAdapter.PlayerEventEntryFragment.obj()

  /**
   * No variables belong to this fragment, so nothing is serialized.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * These instances hold no state, so equality and hashing depend on the class alone.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()
}
