/*
 * Describes the player-status match fragment to the Apollo runtime. adapter() supplies the
 * PlayerStatusMatchFragment JSON adapter wrapped as an object. rootField() builds the field tree
 * selected on PlayerStatusMatch.
 */
package com.ibm.events.android.wimbledon.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ibm.events.android.wimbledon.fragment.selections.PlayerStatusMatchFragmentSelections
import com.ibm.events.android.wimbledon.type.PlayerStatusMatch

class PlayerStatusMatchFragmentImpl : Fragment<PlayerStatusMatchFragment> {

  override fun adapter(): Adapter<PlayerStatusMatchFragment> =
      PlayerStatusMatchFragmentImpl_ResponseAdapter.PlayerStatusMatchFragment.obj()

  /**
   * The class holds no state, so any two instances of it are equal and share the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = PlayerStatusMatch.type
  )
  .selections(selections = PlayerStatusMatchFragmentSelections.__root)
  .build()

  /**
   * The fragment declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }
}
