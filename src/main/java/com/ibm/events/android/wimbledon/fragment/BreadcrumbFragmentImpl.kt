/*
 * Describes the breadcrumb fragment: adapter() supplies the JSON converter for BreadcrumbFragment,
 * and rootField() supplies the selection tree it reads, rooted at a field named data of the
 * Breadcrumb type.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.BreadcrumbFragmentSelections
import com.ibm.events.android.wimbledon.type.Breadcrumb

class BreadcrumbFragmentImpl : Fragment<BreadcrumbFragment>{
  override fun adapter(): Adapter<BreadcrumbFragment> = BreadcrumbFragmentImpl_ResponseAdapter.BreadcrumbFragment.obj()

  /**
   * The class holds no state, so every instance equals every other.
   */
  override fun equals(other: Any?): Boolean = other != null && BreadcrumbFragmentImpl::class == other::class

  /**
   * Kept consistent with equals: all instances share the class's hash code.
   */
  override fun hashCode(): Int = BreadcrumbFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Breadcrumb.type)
      .selections(selections = BreadcrumbFragmentSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // This fragment declares no variables
  }

}
