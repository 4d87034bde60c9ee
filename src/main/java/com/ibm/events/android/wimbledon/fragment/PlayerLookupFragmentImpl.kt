/*
 * Describes the player lookup fragment to the Apollo runtime. rootField gives the selection tree
 * under a PlayerLookup-typed field named data, and adapter gives the parser that produces
 * PlayerLookupFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.type.PlayerLookup

class PlayerLookupFragmentImpl : Fragment<PlayerLookupFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerLookup.type
  ).selections(com.ibm.events.android.wimbledon.fragment.selections.PlayerLookupFragmentSelections.__root).build()

  override fun adapter(): Adapter<PlayerLookupFragment> = com.ibm.events.android.wimbledon.fragment.PlayerLookupFragmentImpl_ResponseAdapter.PlayerLookupFragment.obj()

  /**
   * Writes nothing, so serialization adds no variables for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  /**
   * Equality depends only on the class, since instances hold no state.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
