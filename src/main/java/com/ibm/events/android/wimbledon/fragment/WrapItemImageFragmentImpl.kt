/*
 * Describes the wrap-item-image fragment to the Apollo runtime. It supplies the response adapter
 * and a compiled selection rooted at a field named data of WrapItemImage type. It also declares no
 * variables, so serializeVariables writes nothing.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.WrapItemImageFragmentSelections
import com.ibm.events.android.wimbledon.type.WrapItemImage

class WrapItemImageFragmentImpl : Fragment<WrapItemImageFragment> {
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<WrapItemImageFragment> =
      WrapItemImageFragmentImpl_ResponseAdapter.WrapItemImageFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = WrapItemImage.type
  ).selections(WrapItemImageFragmentSelections.__root).build()

  /**
   * The class holds no state, so all instances compare equal, and hashCode is taken from the class
   * to match.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  override fun hashCode(): Int = this::class.hashCode()
}
