/*
 * Describes the player match status fragment to Apollo: adapter() supplies JSON reading and
 * writing for PlayerMatchStatusFragment, and rootField() builds the field tree, rooted at "data"
 * of type PlayerMatchStatus, from the generated selections.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerMatchStatusFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerMatchStatus

class PlayerMatchStatusFragmentImpl : Fragment<PlayerMatchStatusFragment> {
  override fun adapter(): Adapter<PlayerMatchStatusFragment> =
      PlayerMatchStatusFragmentImpl_ResponseAdapter.PlayerMatchStatusFragment.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerMatchStatus.type
  )
    .selections(PlayerMatchStatusFragmentSelections.__root)
    .build()

  /**
   * Left empty, so no variables are written for this fragment.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Holding no state, every instance equals every other, and hashCode depends on the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
