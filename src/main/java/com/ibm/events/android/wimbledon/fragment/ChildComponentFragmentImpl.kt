/*
 * Describes the ChildComponent fragment to the Apollo runtime: which adapter parses its data, and
 * which compiled root field and selections it covers. It declares no variables, so every instance
 * behaves the same.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ChildComponentFragmentSelections
import com.ibm.events.android.wimbledon.type.ChildComponent

class ChildComponentFragmentImpl : Fragment<ChildComponentFragment> {
  override fun adapter(): Adapter<ChildComponentFragment> =
      ChildComponentFragmentImpl_ResponseAdapter.ChildComponentFragment.obj()

  /**
   * Any two instances are equal because the class holds no state, and hashCode hashes the class
   * itself to match.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == ChildComponentFragmentImpl::class
  }

  override fun hashCode(): Int = ChildComponentFragmentImpl::class.hashCode()

  /**
   * Writes nothing, because the fragment takes no variables; withDefaultValues therefore has no
   * effect.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * The root is named "data", is typed as ChildComponent and takes
   * ChildComponentFragmentSelections.__root as its child selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ChildComponent.type
  ).selections(ChildComponentFragmentSelections.__root).build()
}
