/*
 * Describes an Apollo GraphQL fragment on the ConfigListStatic type that takes no variables. It
 * reads and writes its data through the ConfigListStatic response adapter, and roots its
 * selections at a field named data.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.ConfigListStaticFragmentSelections
import com.ibm.events.android.wimbledon.type.ConfigListStatic

class ConfigListStaticFragmentImpl: Fragment<ConfigListStaticFragment> {
  /**
   * Instances hold no state, so equality depends only on the runtime class, which agrees with the
   * class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

  override fun hashCode(): Int = ConfigListStaticFragmentImpl::class.hashCode()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // no variables
  }

  /**
   * obj() wraps the field-level adapter so that the enclosing JSON object is opened and closed
   * around its fromJson and toJson.
   */
  override fun adapter(): Adapter<ConfigListStaticFragment> = ConfigListStaticFragmentImpl_ResponseAdapter.ConfigListStaticFragment.obj()

  /**
   * Built anew on each call from ConfigListStatic.type and the __root selections in
   * ConfigListStaticFragmentSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ConfigListStatic.type
  )
  .selections(ConfigListStaticFragmentSelections.__root)
  .build()
}
