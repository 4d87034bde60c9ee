/*
 * Describes the no-data-message fragment to Apollo: adapter() reads and writes
 * NoDataMessageFragment, and rootField gives the selection tree under a field named data of type
 * NoDataMessage.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.NoDataMessageFragmentSelections
import com.ibm.events.android.wimbledon.type.NoDataMessage

class NoDataMessageFragmentImpl : Fragment<NoDataMessageFragment> {
  /**
   * obj() wraps the field-level adapter so that it also begins and ends the surrounding JSON
   * object.
   */
  override fun adapter(): Adapter<NoDataMessageFragment> =
      NoDataMessageFragmentImpl_ResponseAdapter.NoDataMessageFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = NoDataMessage.type
  ).selections(NoDataMessageFragmentSelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Instances carry no state, so all of them compare equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
