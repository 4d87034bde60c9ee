/*
 * Describes a fragment on the ContentComponent type for the Apollo runtime. adapter() returns the
 * adapter that reads ContentComponentFragment values. rootField() gives the selection tree, rooted
 * at a field named data, that the runtime walks.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ContentComponentFragmentSelections
import com.ibm.events.android.wimbledon.type.ContentComponent

@StabilityInferred(parameters = 1)
class ContentComponentFragmentImpl : Fragment<ContentComponentFragment> {
  override fun adapter(): Adapter<ContentComponentFragment> =
      ContentComponentFragmentImpl_ResponseAdapter.ContentComponentFragment.obj()

  /**
   * The fragment takes no variables, so nothing is written, whatever withDefaultValues says.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ContentComponent.type
  ).selections(ContentComponentFragmentSelections.__root).build()

  /**
   * Instances hold no state, so any two of this exact class compare equal and share one hash code.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()
}
