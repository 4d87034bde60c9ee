/*
 * Describes the wrap item fragment to the Apollo runtime. adapter() supplies the JSON adapter for
 * WrapItemFragment, rootField() builds a field named data of type WrapItem whose selections come
 * from WrapItemFragmentSelections, and serializeVariables writes nothing. The class holds no
 * state, so equals treats any two instances as equal and hashCode depends only on the class.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.WrapItemFragmentSelections
import com.ibm.events.android.wimbledon.type.WrapItem

class WrapItemFragmentImpl : Fragment<WrapItemFragment> {
  override fun adapter(): Adapter<WrapItemFragment> =
      WrapItemFragmentImpl_ResponseAdapter.WrapItemFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WrapItem.type
  )
      .selections(WrapItemFragmentSelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This fragment has no variables to write.
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == WrapItemFragmentImpl::class

  override fun hashCode(): Int = WrapItemFragmentImpl::class.hashCode()
}
