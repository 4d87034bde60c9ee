/*
 * Describes the player lookup list fragment to Apollo: adapter() supplies JSON reading and writing
 * for PlayerLookupListFragment, and rootField() builds the field tree, rooted at "data" of type
 * PlayerLookupList, from the generated selections.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerLookupListFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerLookupList

class PlayerLookupListFragmentImpl : Fragment<PlayerLookupListFragment> {
  override fun adapter(): Adapter<PlayerLookupListFragment> =
      PlayerLookupListFragmentImpl_ResponseAdapter.PlayerLookupListFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerLookupList.type
  )
    .selections(PlayerLookupListFragmentSelections.__root)
    .build()

  /**
   * Left empty, so no variables are written for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Instances carry no state, so any two are equal and hashCode depends only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
