/*
 * Describes the draw list fragment to Apollo by supplying the parsing adapter and the compiled
 * root field with its selections, and it takes no variables.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.DrawEventListFragmentSelections
import com.ibm.events.android.wimbledon.type.DrawEventList

class DrawEventListFragmentImpl : Fragment<DrawEventListFragment> {
  /**
   * obj() here uses the default unbuffered wrapper, which opens and closes the object around the
   * inner adapter.
   */
  public override fun adapter(): Adapter<DrawEventListFragment> =
      DrawEventListFragmentImpl_ResponseAdapter.DrawEventListFragment.obj()

  /**
   * Any two instances are equal and share one hash code, since the class holds no arguments or
   * state.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      DrawEventListFragmentImpl::class

  public override fun hashCode(): Int = DrawEventListFragmentImpl::class.hashCode()

  /**
   * The root is a field named "data" of type DrawEventList, whose child fields come from the
   * generated selection tree.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = DrawEventList.type)
    .selections(DrawEventListFragmentSelections.__root).build()

  /**
   * Left empty because the fragment declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }
}
