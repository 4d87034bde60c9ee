/*
 * Describes the PlayerGrandSlamHistory fragment to the Apollo runtime. rootField gives a root
 * named "data" with that schema type and the generated selections, and adapter() wraps the
 * response adapter in obj() so it handles a whole JSON object.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerGrandSlamHistoryFragmentSelections

class PlayerGrandSlamHistoryFragmentImpl : Fragment<PlayerGrandSlamHistoryFragment> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.ibm.events.android.wimbledon.type.PlayerGrandSlamHistory.type
    ).selections(PlayerGrandSlamHistoryFragmentSelections.__root).build()
  }

  override fun adapter(): Adapter<PlayerGrandSlamHistoryFragment> = PlayerGrandSlamHistoryFragmentImpl_ResponseAdapter.PlayerGrandSlamHistoryFragment.obj()

  /**
   * The fragment takes no variables, so any two instances are equal and share one hash code;
   * serializeVariables accordingly writes nothing.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == PlayerGrandSlamHistoryFragmentImpl::class

  override fun hashCode(): Int = PlayerGrandSlamHistoryFragmentImpl::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit
}
