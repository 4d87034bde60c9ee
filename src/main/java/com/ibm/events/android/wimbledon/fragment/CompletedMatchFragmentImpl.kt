/*
 * Describes the CompletedMatch fragment to Apollo. rootField gives a data field of CompletedMatch
 * type with its generated selections, and adapter returns the response adapter wrapped by obj().
 * No variables are written, and equality depends only on the class, since instances carry no
 * state.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.CompletedMatchFragmentSelections
import com.ibm.events.android.wimbledon.type.CompletedMatch

class CompletedMatchFragmentImpl : Fragment<CompletedMatchFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = CompletedMatch.type
  ).selections(
    selections = CompletedMatchFragmentSelections.__root
  ).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the adapter so that it opens and closes the JSON object around the field reads and
   * writes.
   */
  override fun adapter(): Adapter<CompletedMatchFragment> =
      CompletedMatchFragmentImpl_ResponseAdapter.CompletedMatchFragment.obj()

  /**
   * Because equality uses the class alone, any two instances are interchangeable, for example as
   * map keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      CompletedMatchFragmentImpl::class

  override fun hashCode(): Int = CompletedMatchFragmentImpl::class.hashCode()
}
