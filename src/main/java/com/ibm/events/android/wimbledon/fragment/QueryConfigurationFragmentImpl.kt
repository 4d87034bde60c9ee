/*
 * Describes to Apollo a fragment on the QueryConfiguration type that takes no variables. Its
 * adapter reads and writes QueryConfigurationFragment wrapped as a JSON object, and its root field
 * carries the generated selection set.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.QueryConfigurationFragmentSelections
import com.ibm.events.android.wimbledon.type.QueryConfiguration

class QueryConfigurationFragmentImpl() : Fragment<QueryConfigurationFragment> {
  override fun adapter(): Adapter<QueryConfigurationFragment> =
      QueryConfigurationFragmentImpl_ResponseAdapter.QueryConfigurationFragment.obj()

  /**
   * With no variables, every instance behaves the same, so equality depends on class alone and
   * hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = other !== null && other::class.java ==
      QueryConfigurationFragmentImpl::class.java

  override fun hashCode(): Int = QueryConfigurationFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryConfiguration.type
  ).selections(QueryConfigurationFragmentSelections.__root).build()

  /**
   * Left empty because the fragment declares no variables, so withDefaultValues has nothing to
   * change.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }
}
