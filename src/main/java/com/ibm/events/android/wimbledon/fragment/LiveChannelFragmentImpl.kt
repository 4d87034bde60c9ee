/*
 * Tells Apollo how to read a LiveChannelFragment: a root field named data of type LiveChannel with
 * its selection set, and the response adapter that turns JSON into the data class.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.LiveChannelFragmentSelections
import com.ibm.events.android.wimbledon.type.LiveChannel

@StabilityInferred(parameters = 1)
public class LiveChannelFragmentImpl : Fragment<LiveChannelFragment> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", LiveChannel.type)
        .selections(LiveChannelFragmentSelections.__root)
        .build()
  }

  /**
   * Writes nothing, since this fragment takes no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
  }

  override fun adapter(): Adapter<LiveChannelFragment> =
      LiveChannelFragmentImpl_ResponseAdapter.LiveChannelFragment.obj()

  /**
   * Instances hold no state, so any two of this class are equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
