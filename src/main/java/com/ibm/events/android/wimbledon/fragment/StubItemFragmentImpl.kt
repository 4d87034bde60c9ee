/*
 * Describes the stub-item fragment to the Apollo runtime. The root field is typed as StubItem and
 * carries the fragment's selections, and adapter() supplies the parser that turns response JSON
 * into StubItemFragment values.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.StubItemFragmentSelections
import com.ibm.events.android.wimbledon.type.StubItem

class StubItemFragmentImpl : Fragment<StubItemFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = StubItem.type
    )
    .selections(StubItemFragmentSelections.__root)
    .build()

  /**
   * Left empty because the fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<StubItemFragment> =
      StubItemFragmentImpl_ResponseAdapter.StubItemFragment.obj()

  /**
   * Every instance compares equal because the class holds no state, and hashCode is class-based to
   * stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (javaClass != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()
}
