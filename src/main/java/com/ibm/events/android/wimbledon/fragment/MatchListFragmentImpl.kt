/*
 * Describes the match-list fragment to the Apollo runtime. adapter() supplies the JSON reader and
 * writer for MatchListFragment, and rootField() builds the selection tree under a field named
 * "data" of type MatchList. The class holds no state, so all instances are interchangeable.
 */
package com.ibm.events.android.wimbledon.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.MatchListFragmentSelections
import com.ibm.events.android.wimbledon.type.MatchList

@StabilityInferred(parameters = 1)
class MatchListFragmentImpl : Fragment<MatchListFragment> {
  override fun adapter(): Adapter<MatchListFragment> = MatchListFragmentImpl_ResponseAdapter.MatchListFragment.obj()
  
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MatchList.type
  ).selections(selections = MatchListFragmentSelections.__root)
      .build()
  
  /**
   * Compares by runtime class alone, which agrees with the class-based hashCode below, since there
   * are no fields to compare.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass
  
  override fun hashCode(): Int = MatchListFragmentImpl::class.hashCode()
  
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This fragment doesn't have any variable
  }
}
