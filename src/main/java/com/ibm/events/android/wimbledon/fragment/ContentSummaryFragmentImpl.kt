/*
 * Describes the content summary fragment to the Apollo runtime: adapter() gives the response
 * adapter that builds ContentSummaryFragment, and rootField() gives a field named data of the
 * ContentSummary type with this fragment's selections. serializeVariables writes nothing.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ContentSummaryFragmentSelections
import com.ibm.events.android.wimbledon.type.ContentSummary

class ContentSummaryFragmentImpl : Fragment<ContentSummaryFragment> {
  override fun adapter(): Adapter<ContentSummaryFragment> = ContentSummaryFragmentImpl_ResponseAdapter.ContentSummaryFragment.obj()

  /**
   * Every instance is equal to any other instance of the same class because it holds no state, and
   * hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && (other::class == this::class)

  override fun hashCode(): Int = ContentSummaryFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ContentSummary.type)
      .selections(selections = ContentSummaryFragmentSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }
}
