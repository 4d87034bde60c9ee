/*
 * Describes the player list fragment to the Apollo runtime. rootField supplies the selection tree
 * rooted at a PlayerList-typed field named data, and adapter supplies the parser that turns JSON
 * into PlayerListFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.type.PlayerList

class PlayerListFragmentImpl : Fragment<PlayerListFragment> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerList.type
  ).selections(com.ibm.events.android.wimbledon.fragment.selections.PlayerListFragmentSelections.__root).build()

  override fun adapter(): Adapter<PlayerListFragment> = com.ibm.events.android.wimbledon.fragment.PlayerListFragmentImpl_ResponseAdapter.PlayerListFragment.obj()

  /**
   * Writes nothing, so serialization adds no variables for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  /**
   * Instances carry no state, so any two of this class count as equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
