/*
 * Describes the player-detail fragment to Apollo. rootField ties the fragment's selections to the
 * PlayerDetail type under a field named data, and adapter supplies the response adapter that reads
 * and writes PlayerDetailFragment.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerDetailFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerDetail

class PlayerDetailFragmentImpl : Fragment<PlayerDetailFragment> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", PlayerDetail.type).selections(PlayerDetailFragmentSelections.__root).build()

  override fun adapter(): Adapter<PlayerDetailFragment> = PlayerDetailFragmentImpl_ResponseAdapter.PlayerDetailFragment.obj()

  /**
   * The fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Instances carry no state, so any two of the same class are equal and share a hash.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()
}
