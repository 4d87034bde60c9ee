/*
 * Describes the config-list fragment to Apollo. It supplies the response adapter for
 * `ConfigListFragment`, and its root field is named "data", typed as `ConfigList` and built from
 * the generated selections. The class has no state, so every instance is interchangeable.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigList

public class ConfigListFragmentImpl : Fragment<ConfigListFragment> {
  /**
   * `obj()` wraps the field adapter so that it reads and writes the surrounding JSON object.
   */
  override fun adapter(): Adapter<ConfigListFragment> =
      ConfigListFragmentImpl_ResponseAdapter.ConfigListFragment.obj()

  /**
   * Only the class is compared, so any two instances are equal. This matches `hashCode`, which is
   * the same for all of them.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      ConfigListFragmentImpl::class

  override fun hashCode(): Int = ConfigListFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      ConfigList.type)
      .selections(selections = ConfigListFragmentSelections.__root).build()

  /**
   * The body is empty, so nothing is written for variables, whatever `withDefaultValues` is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }
}
