/*
 * Connects PlayerFragment to Apollo's Fragment contract. adapter() supplies the object adapter
 * that reads and writes the JSON response. rootField() builds a Player-typed "data" field whose
 * selections come from PlayerFragmentSelections. serializeVariables writes nothing.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerFragmentSelections
import com.ibm.events.android.wimbledon.type.Player

class PlayerFragmentImpl : Fragment<PlayerFragment> {
  override fun adapter(): Adapter<PlayerFragment> = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.obj()

  /**
   * The class holds no state, so every instance equals every other. An instance of a subclass
   * never matches, because the classes must be exactly the same.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == PlayerFragmentImpl::class
  }

  /**
   * Gives every instance the same hash, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = PlayerFragmentImpl::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Player.type
  )
  .selections(PlayerFragmentSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }
}
