/*
 * Describes the CompletedMatchDay fragment to Apollo. It supplies the root field with its
 * selection set and the response adapter that turns JSON into CompletedMatchDayFragment and back.
 * Instances hold no state, so every instance compares equal.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.CompletedMatchDayFragmentSelections
import com.ibm.events.android.wimbledon.type.CompletedMatchDay

class CompletedMatchDayFragmentImpl : Fragment<CompletedMatchDayFragment> {
  /**
   * The root is named data and carries the CompletedMatchDay type together with the generated
   * selections for the fragment's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = CompletedMatchDay.type
  ).selections(
    selections = CompletedMatchDayFragmentSelections.__root
  ).build()

  /**
   * Writes nothing, because this fragment declares no variables to send.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<CompletedMatchDayFragment> =
      CompletedMatchDayFragmentImpl_ResponseAdapter.CompletedMatchDayFragment.obj()

  /**
   * Equality depends only on the class, so any two instances are equal; hashCode hashes that same
   * class to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      CompletedMatchDayFragmentImpl::class

  override fun hashCode(): Int = CompletedMatchDayFragmentImpl::class.hashCode()
}
