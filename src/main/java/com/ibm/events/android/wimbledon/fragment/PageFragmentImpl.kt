/*
 * Describes the page fragment to Apollo: adapter() gives the
 * PageFragmentImpl_ResponseAdapter.PageFragment adapter, wrapped by obj() to handle the enclosing
 * JSON object, and rootField builds the selection tree under a field named data of type Page.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PageFragmentSelections
import com.ibm.events.android.wimbledon.type.Page

class PageFragmentImpl : Fragment<PageFragment> {
  override fun adapter(): Adapter<PageFragment> = PageFragmentImpl_ResponseAdapter.PageFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Page.type
  ).selections(PageFragmentSelections.__root)
  .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Holding no state, every instance equals every other and hashes by class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
