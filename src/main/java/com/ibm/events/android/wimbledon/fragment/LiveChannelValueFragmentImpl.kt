/*
 * Describes the live channel fragment to the Apollo runtime: adapter() gives the parser that
 * builds LiveChannelValueFragment from response JSON, and rootField() gives its selection tree
 * under a field named data of type LiveChannelValue.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.LiveChannelValueFragmentSelections
import com.ibm.events.android.wimbledon.type.LiveChannelValue

@Suppress(
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName"
)
class LiveChannelValueFragmentImpl : Fragment<LiveChannelValueFragment> {
  override fun adapter(): Adapter<LiveChannelValueFragment> =
      LiveChannelValueFragmentImpl_ResponseAdapter.LiveChannelValueFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = LiveChannelValue.type
  ).selections(LiveChannelValueFragmentSelections.__root).build()

  /**
   * Instances hold no state, so equality is by class alone and hashCode() follows it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The body is empty, so no variables are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }
}
